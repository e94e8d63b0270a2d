/*
 * Shows a bottom sheet whose layout binds to CrossfadeCustomMinutesViewModel. Data binding and
 * bottom-sheet dialog callbacks are registered as plugins in init. Once the layout is bound,
 * onBound gives the binding its view model, adds an options delegate, and dismisses the sheet when
 * closeEvent fires.
 */
package crossfade

import androidx.databinding.ViewDataBinding
import app.crossfade.CrossfadeOptionsFragmentDelegate
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.ui.bottomsheet.BottomSheetDialogCallbacks
import com.e247.telmore.R
import ixnolin.SleepTimerFragmentBindingBase as CrossfadeCustomSecondsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.plugins.PluginBottomSheet
import app.plugins.PluginHostDispatch

class CrossfadeCustomMinutesFragment : PluginBottomSheet(), BindingCallback<ViewDataBinding> {

    private val viewModel: CrossfadeCustomMinutesViewModel by viewModel()

    init {
        PluginHostDispatch.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.crossfade_custom_seconds_fragment, this, true),
            BottomSheetDialogCallbacks()
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onBound(binding: ViewDataBinding) {
        (binding as CrossfadeCustomSecondsFragmentBinding).viewModel = viewModel
        PluginHostDispatch.addPlugin(this, CrossfadeOptionsFragmentDelegate(viewModel))
        // Observing with the fragment as owner ties this subscription to the fragment's lifecycle.
        viewModel.closeEvent.observe(this) { dismiss() }
    }
}
