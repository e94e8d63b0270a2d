package app.main.shell

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Listens to the update's install state: once the update is downloaded it is installed.
 */
class InstallStateListener(private val delegate: AppUpdateDelegate) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            delegate.appUpdateManager.completeUpdate()
        }
    }
}
