/*
 * Makes sure a support id exists and publishes it to the crash reporter. start creates a random
 * UUID when the support flag is false, then reads the id back. It sets a lowercased
 * seven-character prefix as the reporter's user id and the full lowercased id as a custom key. The
 * user id is swapped under a lock and persisted in the background only when it changed.
 */
package app.startup4

import android.app.Application
import crash.CrashReporter
import app.initializer.AppInitializer
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import music.settings_api.data.SettingsConstant
import org.koin.android.ext.android.get
import settings.request.SetSettingsRequest
import app.settings.usecase.SettingFlagSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import usermetadata.PersistUserIdTask
import usermetadata.UserMetadataSanitizer
import java.util.Locale
import java.util.UUID

class SupportIdInitializer(
  app: Application
) : AppInitializer {

  private val settingsReader: SettingValueSource<String> by lazy(SYNCHRONIZED) { app.get() }
  private val settingsRepo: SettingUpdateSink<String> by lazy(SYNCHRONIZED) { app.get() }
  private val supportPrefs: SettingFlagSource by lazy(SYNCHRONIZED) { app.get() }

  companion object;
  override fun initialize() {
  }

  override fun start() {
    // When the flag is false, a new UUID is stored before the id is read below.
    if (!supportPrefs[SettingsConstant.SupportKey.key]) {
      val supportDefaultKey = UUID.randomUUID().toString()
      settingsRepo.update(SetSettingsRequest(SettingsConstant.SupportKey, supportDefaultKey))
    }

    val customId = settingsReader[SettingsConstant.SupportKey]
    val crashReporter = CrashReporter.getInstance()
    // For example, an id starting ABCDEF12 gives the prefix abcdef1.
    val customIdPrefix = customId.take(7).lowercase(Locale.ROOT)

    // Store the sanitized user id and persist it only when it actually changed
    val userMetadata = crashReporter.core.controller.userMetadata
    val sanitizedUserId = UserMetadataSanitizer.sanitize(customIdPrefix, 1024)
    // Comparing and setting under one lock stops two callers from both deciding the id changed.
    val userIdChanged = synchronized(userMetadata.userId) {
      if (sanitizedUserId == userMetadata.userId.reference) {
        false
      } else {
        userMetadata.userId.set(sanitizedUserId, true)
        true
      }
    }
    if (userIdChanged) {
      // The task is submitted only on a change, so repeated starts with the same id submit
      // nothing.
      userMetadata.backgroundWorker.submit(PersistUserIdTask(0, userMetadata))
    }

    crashReporter.core.setCustomKey("SUPPORT_ID", customId.lowercase(Locale.ROOT))
  }

  override fun onLowMemory() {
  }

  override fun onTrimMemory(level: Int) {
  }
}
