/*
 * Maps a string to a list of track previews through MaybeMapper.
 */
package offline.downloads

import app.core.function.MaybeMapper
import music.content_api.contentItem.ContentPreview

interface AlbumTracksSource : MaybeMapper<String, List<ContentPreview.Track>>
