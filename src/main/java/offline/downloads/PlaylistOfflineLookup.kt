/*
 * Maps a string to an Optional playlist collection; OfflinePlaylistTracks treats an empty Optional
 * as no tracks.
 */
package offline.downloads

import java.util.Optional
import app.core.function.MaybeMapper
import soltanex.music.downloads_api.data.model.DownloadableCollection

interface PlaylistOfflineLookup : MaybeMapper<String, Optional<DownloadableCollection.PlaylistsDownloadableCollection>>
