package requests

/** Identifies the downloads page's tracks and playlists scrollers (their list keys). */
enum class FavoritesRequestType { FAVORITE_SONGS, PLAYLISTS }
