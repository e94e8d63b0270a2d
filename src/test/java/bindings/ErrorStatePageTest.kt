package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.airplanemode.launcher.AirplaneModeSettingsLauncher
import app.errorstate.ErrorStateMapper
import app.mapping.ConnectionState
import app.mapping.NetworkStateBuilder
import app.mapping.NetworkStateFactory
import app.resources.ContextStringResolver
import app.rx.ZenvaLixConfig
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bound layouts through the app's binding mappers: the error page that list screens include shows
 * the error state bound to it, and its button runs the state's action.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorStatePageTest {

    @Test
    fun theErrorPageShowsTheBoundStateAndItsButtonRetries() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var retried = 0
        val state = ErrorStateMapper(
            ContextStringResolver(context),
            object : NetworkStateFactory { override fun get() = ConnectionState.CONNECTED },
            object : AirplaneModeSettingsLauncher { override fun run() {} },
            object : ZenvaLixConfig { override fun navigateUp() {} },
            object : NetworkStateBuilder { override fun build() = Observable.never<ConnectionState>() },
        ).create(IllegalStateException("boom"), { retried++ }, true, null)

        val binding = DataBindingUtil.inflate<ErrorStateBinding>(
            LayoutInflater.from(context), R.layout.error_state_page_with_action, FrameLayout(context), false
        )
        binding.setErrorState(state)
        binding.executePendingBindings()

        assertEquals(state.errorMessageTitle, binding.title.text.toString())
        assertEquals(state.errorMessageSubTitle, binding.subtitle.text.toString())
        assertEquals("Try again", binding.action.text.toString())
        assertEquals(View.VISIBLE, binding.action.visibility)
        binding.action.performClick()
        assertEquals(1, retried)
    }
}
