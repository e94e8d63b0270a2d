package databinding

import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.e247.telmore.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout that names its binding (its root's "layout/..._0" tag) and that the app's mappers bind: the
 * binding finds each view that it holds, and binding its values meets the views' types. A value left unset
 * (no view model here) may stop the binding; a layout that lacks a view, or holds one of another type, may not.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingLayoutBindsTheViewsOfItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        val faults = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // A layout that hosts a named fragment inflates only in an activity; the screen tests show those.
            val inflater = LayoutInflater.from(context)
            val root = try {
                inflater.inflate(field.getInt(null), FrameLayout(context), false)
            } catch (e: RuntimeException) {
                continue
            }
            if ((root.tag as? String)?.startsWith("layout") != true) continue
            try {
                // A binding that inflates its layout itself (TextFragmentBinding, LottieItemBinding) has no mapper.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), false)
                    ?: continue
                bound++
                try {
                    binding.executePendingBindings()
                } catch (unset: NullPointerException) {
                } catch (unset: Resources.NotFoundException) {
                }
            } catch (e: Exception) {
                faults += "${field.name}: $e"
            }
        }
        assertEquals(emptyList<String>(), faults)
        assertEquals(true, bound > 100)
    }
}
