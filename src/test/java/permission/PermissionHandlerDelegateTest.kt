package permission

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.permission.PermissionSource
import app.permission.PermissionStateSink
import music.my_music_ui.launcher
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.PermissionRequest
import permissions.PermissionUpdatedResult
import rxtest.awaitIoIdle
import rxtest.awaitItems
import rxtest.idle

/**
 * A permission request that the app publishes reaches the user through the launcher's PermissionHandlerDelegate, and the
 * answer comes back as results, through the program's permission stores.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlerDelegateTest {
    @Test
    fun aRequestAsksForTheMissingPermissionAndReportsEachAnswer() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = launcher()
        val koin = GlobalContext.get()
        val reported = koin.get<PermissionSource>().build().test()

        // The launcher's plugin subscribes on an io thread, and the requests' subject keeps nothing for later subscribers.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }
        koin.get<PermissionStateSink>().accept(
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
