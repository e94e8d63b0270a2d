/*
 * Given Play update info, this starts an immediate in-app update through the delegate's manager
 * and launcher. It does so only when an update is available, immediate updates are allowed, and
 * the installed version has been stale for at least 14 days.
 */
package app.main.shell

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateCheckAction(
    private val viewModel: AppUpdateDelegate,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // A null staleness count fails the check: 13 days or null gives false, while 14 gives
        // true.
        val shouldCheckForAppUpdate = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) &&
            appUpdateInfo.clientVersionStalenessDays()?.takeIf { stalenessDays ->
                stalenessDays >= 14
            } != null
        if(shouldCheckForAppUpdate) {
            viewModel.updateChecked = true
            viewModel.appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                viewModel.updateResultLauncher,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            )
        }
    }

}
