package app.playlists.common

/** The my-playlists page's owner filter, under the name the page uses. */
typealias OwnedState = app.playlist.model.OwnedFilter
