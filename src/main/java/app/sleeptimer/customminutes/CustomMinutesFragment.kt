/*
 * Shows the custom-minutes picker as a bottom sheet whose layout is inflated by a data-binding
 * plugin registered in the constructor. Once the binding reports back through onBound, the layout
 * receives the view model, and a sleep-timer options controller is added with that same view
 * model, so layout and controller share one state.
 */
package app.sleeptimer.customminutes

import androidx.databinding.ViewDataBinding
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.ui.bottomsheet.BottomSheetDialogCallbacks
import app.ui.sleeptimer2.SleepTimerOptionsController
import com.e247.telmore.R
import timerbindings.SleepTimerCustomMinutesFragmentBinding as SleeptimerCustomMinutesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Custom minutes picker sheet.
 */
class CustomMinutesFragment : PluginBottomSheet(), BindingCallback<ViewDataBinding> {

    val viewModel: CustomMinutesViewModel by viewModel()

    init {
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.sleeptimer_custom_minutes_fragment, this, true),
            BottomSheetDialogCallbacks()
        )
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onBound(binding: ViewDataBinding) {
        // The cast holds only while the registered layout produces this generated binding class;
        // any other layout would throw ClassCastException.
        val dataBinding = binding as SleeptimerCustomMinutesFragmentBinding
        dataBinding.setViewModel(viewModel)
        PluginHost.addPlugin(this, SleepTimerOptionsController(viewModel))
    }
}
