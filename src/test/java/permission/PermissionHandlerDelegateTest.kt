package permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.permission.PermissionChecker
import app.permission.PermissionSinkImpl
import app.permission.PermissionSourceImpl
import app.permission.PermissionStateSinkImpl
import app.permission.PermissionStateSourceImpl
import app.state.AppStateStore
import app.state.LibraryStateStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.PermissionRequest
import permissions.PermissionUpdatedResult
import rxtest.awaitIoIdle
import rxtest.awaitItems
import rxtest.idle

/**
 * A permission request that the app publishes reaches the user, and the answer comes back as results,
 * through the program's permission stores.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlerDelegateTest {
    class HostActivity : BaseActivity() {
        override fun createPlugins() = arrayListOf<ActivityPlugin>(
            PermissionHandlerDelegate(this, PermissionStateSourceImpl(requests), PermissionSinkImpl(results), PermissionChecker(this))
        )
    }

    companion object {
        var requests = LibraryStateStore()
        var results = AppStateStore()
    }

    // Fresh stores for each run: an activity of an earlier run in this JVM still takes requests from the ones it was made with.
    @Before
    fun freshStores() {
        requests = LibraryStateStore()
        results = AppStateStore()
    }

    @Test
    fun aRequestAsksForTheMissingPermissionAndReportsEachAnswer() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val reported = PermissionSourceImpl(results).build().test()

        // The activity's plugin subscribes on an io thread, and the requests' subject keeps nothing for later subscribers.
        awaitIoIdle()
        PermissionStateSinkImpl(requests).accept(
            PermissionRequest(mapOf(Manifest.permission.CAMERA to "camera", Manifest.permission.POST_NOTIFICATIONS to "notifications"))
        )
        idle { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission!!
        // Only the permission that is not held yet is asked for.
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions)

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        reported.awaitItems(2)
        assertEquals(
            listOf(PermissionUpdatedResult(Manifest.permission.CAMERA, true), PermissionUpdatedResult(Manifest.permission.POST_NOTIFICATIONS, false)),
            reported.values()
        )
    }
}
