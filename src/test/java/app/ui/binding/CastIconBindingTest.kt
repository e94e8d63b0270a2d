package app.ui.binding

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import chromecast.ChromecastViewModel
import com.e247.telmore.R
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.state2.PlaybackStateProvider
import ui.navigation.Action

/**
 * A binding that observes its view model's LiveData updates its view when the value changes: the
 * cast button (bound through the chromecast_ui mapper) follows the cast state that its view model
 * holds in a plain MutableLiveData.
 */
@RunWith(RobolectricTestRunner::class)
class CastIconBindingTest {

    @Test
    fun theCastIconFollowsTheCastStateLiveData() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val states = PublishSubject.create<Action>()
        val viewModel = ChromecastViewModel({}, object : PlaybackStateProvider { override fun build() = states })
        val binding = DataBindingUtil.inflate<CastIconBinding>(
            LayoutInflater.from(activity), R.layout.cast_connection_button_fragment, null, false
        )
        binding.lifecycleOwner = activity
        binding.setItem(viewModel)
        binding.executePendingBindings()
        // the view model subscribes to the states on another thread; a state is sent once it listens
        val until = System.currentTimeMillis() + 30_000
        while (!states.hasObservers() && System.currentTimeMillis() < until) Thread.sleep(10)

        // each state reaches the view through the main thread: the icon is read until it shows, up to 30 s
        val icon = { shadowOf(binding.iconView.drawable).createdFromResId }
        fun shows(id: Int): Int {
            val end = System.currentTimeMillis() + 30_000
            while (icon() != id && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            return icon()
        }
        states.onNext(Action.TapAction)
        assertEquals(R.drawable.icon_cast_connected, shows(R.drawable.icon_cast_connected))

        states.onNext(Action.DragAction)
        assertEquals(R.drawable.icon_cast_unconnected, shows(R.drawable.icon_cast_unconnected))
    }
}
