package soltanex.music.feature_updates.model

import app.version.AppVersion

/**
 * Pairs the installed version with the previously recorded one, which is null when unknown.
 */
data class AppVersionState(
    val currentAppVersion: AppVersion,
    val lastAppVersion: AppVersion?,
)
