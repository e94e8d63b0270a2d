/*
 * Supplies a stream of playlist collection lists through ObservableSupplier.
 */
package offline.downloads

import app.core.function.ObservableSupplier
import soltanex.music.downloads_api.data.model.DownloadableCollection

interface PlaylistsSource : ObservableSupplier<List<DownloadableCollection.PlaylistsDownloadableCollection>>
