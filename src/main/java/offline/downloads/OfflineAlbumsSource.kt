/*
 * Supplies a stream of album collection lists through ObservableSupplier.
 */
package offline.downloads

import app.core.function.ObservableSupplier
import soltanex.music.downloads_api.data.model.DownloadableCollection

interface OfflineAlbumsSource : ObservableSupplier<List<DownloadableCollection.AlbumsDownloadableCollection>>
