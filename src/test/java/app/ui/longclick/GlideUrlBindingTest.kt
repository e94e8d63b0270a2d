/*
 * Calls the setGlideUrl binding adapter directly on bare ImageViews in three cases. The loading
 * case writes a real 16×16 PNG to the cache directory, then polls and idles the main looper,
 * because Glide decodes off the main thread and posts the result back. The other two cases check
 * the drawable after a single idle or immediately.
 */
package app.ui.longclick

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.e247.telmore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Images through the bound layouts' image adapter, with the image keys that the program binds (libraryModule):
 * a cover loads through Glide, a cover that can't be loaded shows the placeholder, no url loads nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GlideUrlBindingTest {

    @Test
    fun aCoverLoadsThroughGlide() {
        val context = RuntimeEnvironment.getApplication()
        val cover = File(context.cacheDir, "cover.png")
        // The quality argument of 100 is ignored for PNG, which is lossless.
        cover.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(16, 16) }

        setGlideUrl(view, cover.toURI().toString())
        val deadline = System.currentTimeMillis() + 20_000
        // The placeholder is excluded, so a placeholder shown while loading doesn't pass as a
        // loaded cover.
        val loaded = { view.drawable is BitmapDrawable && shadowOf(view.drawable).createdFromResId != R.drawable.image_placeholder }
        while (!loaded() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(true, loaded())
    }

    @Test
    fun missingCoverShowsThePlaceholder() {
        val view = ImageView(RuntimeEnvironment.getApplication())

        setGlideUrl(view, "file:///no/such/cover.png")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.drawable.image_placeholder, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun blankUrlLoadsNothing() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // A blank URL is checked at once, with no looper idle, so no drawable is expected to be
        // set at all.
        setGlideUrl(view, " ")
        assertNull(view.drawable)
    }
}
