// Stands in for Play Core's in-app update manager under the names that a shrinker gave it (the store's
// service can't be had here): the manager answers that no update is available, unless a test's own call
// sets another answer, so no update flow starts; UpdateManagerFactory (beside it) holds the one UpdateComponent, whose provider makes the manager.
package appupdate

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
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
        get() = Task(answer)

    fun registerListener(listener: InstallStateUpdatedListener) {
        listeners += listener
    }

    fun unregisterListener(listener: InstallStateUpdatedListener) {
        listeners -= listener
    }

    /** The store's update screen (its page of the app) is started through [launcher], which takes its result. */
    fun startUpdateFlowForResult(
        info: AppUpdateInfo,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        options: AppUpdateOptions,
    ): Task<Int> {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        launcher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)).build())
        return Task(0)
    }

    fun completeUpdate(): Task<Void?> = Task(null)

    companion object {
        /** What the store says about an update: none, unless a test's own call sets another answer. */
        @JvmStatic
        var answer = AppUpdateInfo()
    }
}

class UpdateComponent(contextProvider: ContextProvider) {
    val provider: Supplier<Any> = Supplier { AppUpdateManager(contextProvider.get()) }
}
