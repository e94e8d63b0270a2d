/*
 * Decides where persistent downloads live from the user's storage setting and builds the matching
 * SimpleCache and index database. It falls back to internal storage when the chosen external
 * location is gone. It rewrites the setting when it falls back, so later calls to databaseName,
 * deleteDatabase and createCache all follow the new choice. The cache and its index are named from
 * the same setting, which keeps each storage location with its own index.
 */
package app.cache.di

import android.content.Context
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.e247.telmore.R
import com.google.common.base.CaseFormat
import androidx.media3.database.StandaloneDatabaseProvider as NamedDatabaseProvider
import io.reactivex.rxjava3.core.Completable
import logging.logError
import logging.logWarning
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest as SettingValue
import app.rx.subscribeAndForget as fireAndForget
import app.settings.usecase.SettingValueSource as SettingReader
import app.settings.usecase.SettingUpdateSink as SettingWriter
import sync.DownloadSyncManager
import app.random.ToastManager
import java.io.File

class SettingsDownloadCacheProvider(
    private val context: Context,
    private val storageSetting: SettingReader<SettingsConstant.DownloadsStorageOption>,
    private val storageSettingWriter: SettingWriter<SettingsConstant.DownloadsStorageOption>,
    private val syncManager: DownloadSyncManager,
    private val toastManager: ToastManager
) : DownloadCacheProvider {

    /**
     * The name is worked out again from the current setting on each call, so a provider built
     * before and after a storage change points at different databases.
     */
    override fun createDatabaseProvider(): NamedDatabaseProvider {
        return NamedDatabaseProvider(context, databaseName())
    }

    override fun deleteDatabase() {
        // Uses the same name rules as createDatabaseProvider, so it removes the index of whichever
        // storage is selected at the time of the call.
        val fileName = databaseName() + ".db"
        context.deleteDatabase(fileName)
    }

    override fun createCache(): SimpleCache {
        // Three outcomes: internal files dir, the external path, or a fallback to internal storage
        // when the path is null or no longer exists.
        val option = storageSetting.get(SettingsConstant.DownloadsStorage)
        var filesDir: File
        if (option.isPrimary) {
            filesDir = context.filesDir
        } else {
            val path = option.path
            // A missing path means the external choice cannot be used. The user is told, and the
            // setting is rewritten before falling back.
            if (path == null) {
                val message = context.getString(R.string.SettingExternalStorageSdCardremovedToastMessage)
                toastManager.show(message)
                logWarning(IllegalStateException("We chose a storage that is not available anymore"))
                filesDir = resetToPrimaryStorage()
            } else {
                filesDir = File(path)
                // The path is set but the directory is gone. It gets the same fallback, logged as
                // an error instead of a warning.
                if (!filesDir.exists()) {
                    logError(IllegalStateException("Did someone remove the external storage"))
                    val message = context.getString(R.string.SettingExternalStorageSdCardremovedToastMessage)
                    toastManager.show(message)
                    filesDir = resetToPrimaryStorage()
                }
            }
        }
        val file = File(filesDir, "media-downloads")
        // mkdirs only runs when the folder is missing. If it fails, the setting and sync state are
        // reset before throwing, so the next call starts from internal storage.
        if (!file.exists() && !file.mkdirs()) {
            val error = IllegalStateException("Could not make directory on SD card: " + file.absolutePath)
            logError(error)
            resetToPrimaryStorage()
            syncManager.reset()
            throw error
        }
        // The database provider is built after any fallback, so its name matches the folder chosen
        // above. NoOpCacheEvictor means content is never evicted to save space.
        val cache = SimpleCache(file, NoOpCacheEvictor(), createDatabaseProvider())
        // The returned space value is discarded. The read runs inside a Completable subscribed
        // without observing its result, so createCache returns without waiting for it.
        Completable.fromAction { cache.cacheSpace }.fireAndForget()
        return cache
    }

    // Switches the downloads storage setting back to the primary storage
    fun resetToPrimaryStorage(): File {
        // The write happens before filesDir is returned. Callers then use the internal folder, and
        // later reads of the setting no longer point at the external location.
        val value = SettingValue(
            SettingsConstant.DownloadsStorage,
            SettingsConstant.DownloadsStorageOption(true)
        )
        storageSettingWriter.set(value)
        return context.filesDir
    }

    // Each storage location keeps its own download index database
    fun databaseName(): String {
        // Example: an external option named "sd_card" becomes "sdCard", giving
        // "downloads_index_storage_for_externalsdCard". A null name gives
        // "downloads_index_storage_for_externalcard". No separator is added.
        val option = storageSetting.get(SettingsConstant.DownloadsStorage)
        return if (option.isPrimary) {
            "downloads_index_storage"
        } else {
            val name = option.name ?: "card"
            StringBuilder("downloads_index_storage_for_external")
                .append(CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, name))
                .toString()
        }
    }
}
