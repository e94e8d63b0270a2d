/*
 * Reacts to this app being replaced by a new package. It parses the installed version and records
 * it as a string. It then passes both versions to the new-feature notifier, unless the stored
 * previous version is newer or renreRioEnabled returns false. The previous version is looked up
 * under KEY_LAST_APP_VERSION and may be absent, in which case null is passed on.
 */
package soltanex.music.feature_updates

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.renrerio.LaunchCountCondition2
import app.renrerio.NewFeatureNotifier
import logging.ErrorLogger
import soltanex.music.feature_updates.model.AppVersionState
import org.koin.java.KoinJavaComponent.inject
import preferences.PreferenceLookup
import preferences.StringPreferenceWriter
import app.version.AppVersionConverter
import app.version2.VersionNameSource

/**
 * Handles package update logic
 */
internal class PackageUpdatedReceiver : BroadcastReceiver() {
    private val appVersionProvider: VersionNameSource by inject(VersionNameSource::class.java)
    private val keyValueStore: PreferenceLookup by inject(PreferenceLookup::class.java)
    private val featureUpdateNotifier: NewFeatureNotifier by inject(NewFeatureNotifier::class.java)
    private val versionLogger: StringPreferenceWriter by inject(StringPreferenceWriter::class.java)
    private val appVersionParser: AppVersionConverter by inject(AppVersionConverter::class.java)
    private val renreRioEnabled: LaunchCountCondition2 by inject(LaunchCountCondition2::class.java)

    override fun onReceive(context: Context, intent: Intent?) {
        ErrorLogger.logMessage("Package replace intent: ${intent?.action}")
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            val currentAppVersion =
                appVersionParser.apply(appVersionProvider.get()) ?: run {
                    ErrorLogger.logException(IllegalStateException("Could not get current version"))
                    return
                }
            val lastAppVersionQueryResult = keyValueStore.apply("KEY_LAST_APP_VERSION")
            val lastAppVersion =
                if (lastAppVersionQueryResult.isPresent) appVersionParser.apply(lastAppVersionQueryResult.get()) else null
            // The current version is written as major.minor.patch before the regression check, so
            // it is recorded even when the notifier is skipped.
            versionLogger.accept("${currentAppVersion.major}.${currentAppVersion.minor}.${currentAppVersion.patch}")
            if (lastAppVersion?.isNewerThan(currentAppVersion) == true) {
                ErrorLogger.logException(IllegalStateException("Regression in recorded app version"))
                return
            }
            if(!renreRioEnabled.get())return
            featureUpdateNotifier.accept(AppVersionState(currentAppVersion, lastAppVersion))
        }
    }
}
