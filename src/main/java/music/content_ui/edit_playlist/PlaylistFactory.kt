/*
 * Types a supplier whose build returns playlists as an Observable.
 */
package music.content_ui.edit_playlist

import app.core.function.ObservableSupplier
import music.content_api.contentItem.ContentPreview

interface PlaylistFactory : ObservableSupplier<ContentPreview.Playlist>
