package settings.download

import app.core.function.ObservableSupplier
import settings.storage.StorageOptionsWithSpaceInfo

/**
 * The storage options that downloads may be kept on, each with its free space and the space that
 * music takes there.
 */
interface DownloadItemsSource : ObservableSupplier<List<StorageOptionsWithSpaceInfo>>
