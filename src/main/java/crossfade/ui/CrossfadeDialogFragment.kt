/*
 * Crossfade bottom sheet that registers a data-binding plugin for its layout and the bottom sheet
 * callbacks, then hands the bound layout its CrossfadeViewModel.
 */
package crossfade.ui

import androidx.databinding.ViewDataBinding
import app.plugins.PluginBottomSheet
import app.plugins.PluginHost
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.ui.bottomsheet.BottomSheetDialogCallbacks
import com.e247.telmore.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixnolin.CustomMinutesFragmentBindingBase

class CrossfadeDialogFragment : PluginBottomSheet(), BindingCallback<ViewDataBinding> {

    val viewModel: CrossfadeViewModel by viewModel()

    init {
        // The plugins are added during construction, so they are in place before any lifecycle
        // callback reaches them.
        PluginHost.PluginHostDispatch.addPlugins(this, FragmentDataBinding(this, R.layout.crossfade_dialog_fragment, this, true), BottomSheetDialogCallbacks())
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * The cast throws ClassCastException if the layout's binding is not a
     * CustomMinutesFragmentBindingBase; reading viewModel here creates it lazily on first access.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as CustomMinutesFragmentBindingBase).setViewModel(viewModel)
    }

}
