package playlist

/** How the user relates to a viewed playlist, as page views report it. */
enum class PlaylistType { OWN, FOLLOWED, PUBLIC }
