/*
 * Maps a MyPlaylist preview to a Completable through CompletableMapper.
 */
package playlist2

import music.content_api.contentItem.ContentPreview
import app.core.function.CompletableMapper

interface PlaylistDeleter : CompletableMapper<ContentPreview.MyPlaylist>
