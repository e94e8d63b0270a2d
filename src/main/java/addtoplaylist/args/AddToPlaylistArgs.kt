package addtoplaylist.args

/** What the add-to-playlist sheet adds, under the name that app/di/modules3 gives it. */
typealias AddToPlaylistArgs = app.playlist.ops.SelectedContent
