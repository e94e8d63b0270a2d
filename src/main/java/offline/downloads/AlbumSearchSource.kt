/*
 * Maps a filter string to a list of album collections through MaybeMapper.
 */
package offline.downloads

import app.core.function.MaybeMapper
import soltanex.music.downloads_api.data.model.DownloadableCollection

interface AlbumSearchSource:
    MaybeMapper<String, List<DownloadableCollection.AlbumsDownloadableCollection>>
