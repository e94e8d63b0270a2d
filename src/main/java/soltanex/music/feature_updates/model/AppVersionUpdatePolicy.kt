package soltanex.music.feature_updates.model

import app.version.AppVersion

/**
 * Decides whether features from featureVersion should be shown, given the current version and a
 * possibly unknown previous version.
 */
internal interface AppVersionUpdatePolicy{
    fun shouldShowNewFeatures(currentAppVersion : AppVersion, lastAppVersion : AppVersion?, featureVersion : AppVersion) : Boolean
}
