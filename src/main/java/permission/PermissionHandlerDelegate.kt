/*
 * Bridges a stream of permission requests to the Android permission dialog and back. From onCreate
 * it subscribes to the request source on the main thread and splits each request's permission
 * names by the predicate. Names already held are reported as granted at once, and the rest go in
 * one system request. The system's answer arrives in onRequestPermissionsResult, which reports
 * each name as a result. The subscription lasts until onDestroy clears it.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.permission.PermissionPredicate
import app.permission.PermissionSink
import app.permission.PermissionStateSource
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import permissions.PermissionRequest
import permissions.PermissionUpdatedResult

/**
 * Asks the user for the permissions that a PermissionRequest names (its keys) and reports each one,
 * granted or not, as a PermissionUpdatedResult; a permission held already is reported without asking.
 */
class PermissionHandlerDelegate(
    activity: BaseActivity,
    private val requests: PermissionStateSource,
    private val results: PermissionSink,
    private val granted: PermissionPredicate,
) : ActivityPlugin {
    private val activity: Activity = activity
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        disposables.add(requests.build().subscribeObservableOnMainThread { request: PermissionRequest ->
            val (held, missing) = request.permissionsNeeded.keys.partition { granted.apply(it) }
            held.forEach { results.accept(PermissionUpdatedResult(it, true)) }
            // The dialog is shown only when at least one permission is still missing.
            if (missing.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Answers carrying another request code belong to other requests and are ignored.
        if (requestCode != REQUEST_CODE) return
        // Each name is paired with the grant result at the same index. A missing entry gives null
        // from getOrNull, so it is reported as denied.
        permissions.forEachIndexed { index, permission ->
            results.accept(
                PermissionUpdatedResult(permission, grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED)
            )
        }
    }

    override fun onDestroy() {
        disposables.clear()
    }

    private companion object {
        const val REQUEST_CODE = 4711
    }
}
