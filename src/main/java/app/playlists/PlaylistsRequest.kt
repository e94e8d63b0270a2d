package app.playlists

/** The downloaded playlists request under the name the page's view model uses. */
typealias PlaylistsRequest = playlistmodels.DownloadedPlaylistsRequest
