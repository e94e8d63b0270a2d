/*
 * Resolves the downloads directory for a storage option: a media-downloads folder under the app's
 * internal filesDir for the primary option, otherwise under the option's path.
 */
package downloadstorage

import android.content.Context
import java.io.File
import music.settings_api.data.SettingsConstant.DownloadsStorageOption

class StoragePathResolver(
    private val context: Context
) : StoragePathProvider {

    override fun apply(param: DownloadsStorageOption): File {
        return if (param.isPrimary) {
            File(context.filesDir, "media-downloads")
        } else {
            File(param.path, "media-downloads")
        }
    }
}
