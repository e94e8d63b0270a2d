package playbackrequest

/** The play request as the player controls take it (PlaybackControls names it so too). */
typealias PlaybackRequest = playrequest.PlayParams
