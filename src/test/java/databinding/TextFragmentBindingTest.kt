/*
 * Inflates the text row's binding without a host and checks that the row's single TextView shows
 * each text set on the binding. It checks twice: first after the main looper runs, then after an
 * explicit executePendingBindings call.
 */
package databinding

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Bound layouts: the text row shows the text bound to it, and shows a new one after a rebind. */
@RunWith(RobolectricTestRunner::class)
class TextFragmentBindingTest {

    @Test
    fun rowShowsTheBoundTextAndUpdatesOnRebind() {
        val context = RuntimeEnvironment.getApplication()
        val binding = TextFragmentBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        // The root is cast to a ViewGroup whose first child is the bound TextView, so a layout of
        // another shape fails here.
        val shown = (binding.root as android.view.ViewGroup).getChildAt(0) as TextView

        binding.setText("Downloading 3 tracks")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Downloading 3 tracks", shown.text.toString())

        binding.setText("Queued")
        // executePendingBindings applies the new text at once, without idling the looper.
        binding.executePendingBindings()
        assertEquals("Queued", shown.text.toString())
    }
}
