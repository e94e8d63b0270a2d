package settings.download

import android.content.Context
import android.os.Environment
import downloadstorage.StoragePathProvider
import io.reactivex.rxjava3.core.Observable
import java.io.File
import music.settings_api.data.SettingsConstant.DownloadsStorageOption
import settings.storage.StorageOptionsWithSpaceInfo

/**
 * The storage options that downloads may be kept on: the app's own storage, then each removable
 * card that holds the app's external files, with its free space and the space that the downloads
 * take there, in gigabytes.
 */
class DownloadItemsLoader(
    private val context: Context,
    private val storagePaths: StoragePathProvider,
) : DownloadItemsSource {

    override fun build(): Observable<List<StorageOptionsWithSpaceInfo>> = Observable.fromCallable {
        val cards = context.getExternalFilesDirs(null)
            .filter { it != null && Environment.isExternalStorageRemovable(it) }
            .map { DownloadsStorageOption(false, it.path) }
        (listOf(DownloadsStorageOption(true)) + cards).map { option ->
            val root = if (option.isPrimary) context.filesDir else File(option.path!!)
            val downloads = storagePaths.apply(option)
            StorageOptionsWithSpaceInfo(option, root.usableSpace.toGigabytes(), downloads.walk().filter { it.isFile }.sumOf { it.length() }.toGigabytes())
        }
    }

    private fun Long.toGigabytes(): Float = this / (1024f * 1024f * 1024f)
}
