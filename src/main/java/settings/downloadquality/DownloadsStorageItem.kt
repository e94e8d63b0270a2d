/*
 * Wraps one storage list item in a data class with value equality.
 */
package settings.downloadquality

import app.compose.DownloadQualityListItem

data class DownloadsStorageItem(val viewModel: DownloadQualityListItem.StorageItem)
