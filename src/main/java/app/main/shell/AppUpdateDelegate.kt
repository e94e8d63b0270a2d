/*
 * Runs an in-app update check as an ActivityPlugin of the hosting activity. onCreate takes a
 * process-wide update component under a class lock, gets its AppUpdateManager and registers
 * installStateListener on it. Each onResume requests the update info while updateChecked is false,
 * sends success to AppUpdateCheckAction on the main thread and failures to TaskFailureListener.
 * onDestroy disposes disposableContainer and unregisters the listener. onCreate must run before
 * onResume and onDestroy, because both read the lateinit appUpdateManager.
 */
package app.main.shell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import appupdate.AppUpdateManager
import appupdate.UpdateComponent
import appupdate.UpdateManagerFactory
import androidx.activity.I
import androidx.activity.J
import androidx.activity.result.c
import app.dispatch2.CallbackDispatcher
import failures.TaskFailureListener
import inject.ContextProvider
import listeners.SuccessListenerAdapter
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import tasks.TaskExecutor
import app.tracking.TrackingEventSink
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AppUpdateDelegate(
    activity: BaseActivity,
    @JvmField val analytics: TrackingEventSink,
) : ActivityPlugin {

    companion object

    val activity: ComponentActivity = activity

    /**
     * Gates the request in onResume: while it stays false, every resume asks the manager for
     * update info again.
     */
    var updateChecked = false
    val disposableContainer = CompositeDisposable()

    // Registers the update flow result callback on the activity's result registry.
    val updateResultLauncher = run {
        val contract = StartIntentSenderForResult()
        val callback = CallbackDispatcher(19, this)
        // The key is a fixed prefix plus the value returned by getAndIncrement, so successive
        // registrations get distinct keys, for example activity_rq#0 and then activity_rq#1.
        val key = "activity_rq#" + activity.I.getAndIncrement()
        activity.J.c(key, activity, contract, callback)
    }

    val installStateListener = InstallStateListener(this)

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager

    override fun onDestroy() {
        disposableContainer.dispose()
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun onResume() {
        if (!updateChecked) {
            val task =
                appUpdateManager.appUpdateInfo
            // AppUpdateCheckAction receives this delegate. The listener is attached with the
            // main-thread executor, so the success path runs on the UI thread.
            val successListener = SuccessListenerAdapter(2, AppUpdateCheckAction(this))
            task.addOnSuccessListener(TaskExecutor.MAIN_THREAD, successListener)
            // A failed request is only passed to the failure listener here. Because updateChecked
            // is unchanged, the next onResume retries.
            task.addOnFailureListener(TaskFailureListener(22))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context: Context = activity
        // The update component is created once and shared.
        val component = synchronized(UpdateManagerFactory::class.java) {
            if (UpdateManagerFactory.instance == null) {
                val applicationContext = context.applicationContext
                // Prefers the application context and falls back to the activity only when it is
                // null, so the cached component normally does not hold this activity.
                val contextProvider = ContextProvider(5, applicationContext ?: context)
                UpdateManagerFactory.instance = UpdateComponent(contextProvider)
            }
            UpdateManagerFactory.instance
        }
        // The provider's result is cast, which throws ClassCastException if it is not an
        // AppUpdateManager.
        val manager = component.provider.get() as AppUpdateManager
        appUpdateManager = manager
        // Register the install state listener on the new manager.
        manager.registerListener(installStateListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) = false


    override fun onContentChanged() {
        // Nothing to do.
    }

    override fun onRestart() {
        // Nothing to do.
    }

    override fun onBackPressed(): Boolean = false

    override fun onNewIntent(intent: Intent?) {
        // Nothing to do.
    }

    override fun onPause() {
        // Nothing to do.
    }

    override fun onUserLeaveHint() {
        // Nothing to do.
    }

    override fun onStart() {
        // Nothing to do.
    }

    override fun onStop() {
        // Nothing to do.
    }

}
