// Stands in for Play Core's in-app update API (com.google.android.play:app-update), whose service is the
// Play Store's: the update information that the app reads, the update options, and the install state
// that the manager reports to its listeners.
package com.google.android.play.core.appupdate

import com.google.android.play.core.install.model.UpdateAvailability

/** What the store says about an update of the installed app. */
class AppUpdateInfo(
    private val availability: Int = UpdateAvailability.UPDATE_NOT_AVAILABLE,
    private val allowedTypes: Set<Int> = emptySet(),
    private val stalenessDays: Int? = null,
) {
    fun updateAvailability(): Int = availability

    fun isUpdateTypeAllowed(options: AppUpdateOptions): Boolean = options.appUpdateType() in allowedTypes

    fun clientVersionStalenessDays(): Int? = stalenessDays
}

class AppUpdateOptions private constructor(private val type: Int) {
    fun appUpdateType(): Int = type

    companion object {
        @JvmStatic
        fun defaultOptions(type: Int) = AppUpdateOptions(type)
    }
}
