/*
 * Types a consumer of playlists, implemented by PlaylistObserverImpl.
 */
package music.content_ui.edit_playlist

import app.core.function.Consumer
import music.content_api.contentItem.ContentPreview

interface PlaylistObserver : Consumer<ContentPreview.Playlist>
