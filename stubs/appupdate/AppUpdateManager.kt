// Stands in for Play Core's in-app update manager under the names that a shrinker gave it (the store's
// service can't be had here): the manager answers that no update is available, so no update flow
// starts; UpdateManagerFactory (beside it) holds the one UpdateComponent, whose provider makes the manager.
package appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.tasks.Task
import inject.ContextProvider
import java.util.function.Supplier

class AppUpdateManager(private val context: Context) {
    private val listeners = mutableListOf<InstallStateUpdatedListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task(AppUpdateInfo())

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners += listener
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners -= listener
    }

    /** No update is ever available, so there is no flow to start. */
    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Task<Int> = Task(0)

    fun completeUpdate(): Task<Void?> = Task(null)
}

class UpdateComponent(contextProvider: ContextProvider) {
    val provider: Supplier<Any> = Supplier { AppUpdateManager(contextProvider.get()) }
}
