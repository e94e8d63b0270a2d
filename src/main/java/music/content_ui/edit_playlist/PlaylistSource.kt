/*
 * A SubjectStream of playlists. PlaylistObserverImpl emits into it and PlaylistFactoryImpl reads
 * from it.
 */
package music.content_ui.edit_playlist

import app.rx.SubjectStream
import music.content_api.contentItem.ContentPreview

class PlaylistSource : SubjectStream<ContentPreview.Playlist>()
