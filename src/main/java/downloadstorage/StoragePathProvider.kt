/*
 * Maps a downloads storage option to its download directory File.
 */
package downloadstorage

import app.core.function.Mapper
import java.io.File
import music.settings_api.data.SettingsConstant.DownloadsStorageOption

interface StoragePathProvider : Mapper<DownloadsStorageOption, File>
