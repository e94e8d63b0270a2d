package downloadstorage

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** From the start, the downloads left on a storage that the settings don't name (an SD card) are cleared; those of the named one (the phone's) stay. */
@RunWith(RobolectricTestRunner::class)
class DownloadsStorageTest {
    @Test
    fun theStartClearsTheDownloadsOfTheStorageNotInUse() {
        // The start waits 15 seconds before it clears, so the device is set up well before.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sd-card")
        val card = app.getExternalFilesDirs(null).last()
        ShadowEnvironment.setExternalStorageRemovable(card, true)
        val left = File(card, "media-downloads/track-1").apply { parentFile!!.mkdirs(); writeText("old") }
        val kept = File(app.filesDir, "media-downloads/kept-by-test").apply { parentFile!!.mkdirs(); writeText("in use") }

        val until = System.currentTimeMillis() + 90_000
        while (left.exists() && System.currentTimeMillis() < until) Thread.sleep(100)
        assertFalse("the SD card's downloads were not cleared", left.exists())
        assertTrue(File(card, "media-downloads").isDirectory)
        assertTrue(kept.exists())
    }
}
