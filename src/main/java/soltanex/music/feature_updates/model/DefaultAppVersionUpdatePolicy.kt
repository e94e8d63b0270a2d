package soltanex.music.feature_updates.model

import app.version.AppVersion

internal class DefaultAppVersionUpdatePolicy :AppVersionUpdatePolicy {
    override fun shouldShowNewFeatures(
        currentAppVersion: AppVersion,
        lastAppVersion: AppVersion?,
        featureVersion: AppVersion,
    ): Boolean {
        //don't show features that belong to a newer version than the current one
        if(featureVersion.isNewerThan(currentAppVersion)) return false
        // If we arn't aware of previous versions then we're eager to show users new features
        if (lastAppVersion == null) return true
        // Only features newer than the last version are shown. For example, with current 2.1.0 and
        // last 2.0.0, a feature at 2.1.0 shows and one at 2.0.0 does not.
        if (featureVersion.isNewerThan(lastAppVersion)) {
            return true
        }
        return false
    }
}
