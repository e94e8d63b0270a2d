package app.offlinedownload

/** The sections of my music, in the order the page lists them (their ordinals pick icon, title and link). */
enum class MyMusicCategory {
    Playlists,
    Albums,
    Artists,
    Tracks,
    Downloads,
}
