/*
 * Sleep-timer button fragment that binds its layout through a data-binding plugin and adds
 * bottom-sheet dialog callbacks.
 */
package soltanex.sleeptimer_ui.button

import androidx.databinding.ViewDataBinding
import app.ui.bottomsheet.BottomSheetDialogCallbacks
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import bindings.BaseSleepButtonItemBinding
import com.e247.telmore.R
import app.plugins.PluginFragment
import app.plugins.PluginHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dance.SearchViewModel as NowPlayingViewModel

class SleepTimerButtonFragment : PluginFragment(), BindingCallback<ViewDataBinding> {
  private val viewModel: NowPlayingViewModel by viewModel()

  init {
    PluginHost.addPlugins(
        this,
        FragmentDataBinding(this, R.layout.sleeptimer_button_fragment, this, true),
        BottomSheetDialogCallbacks()
    )
  }

  /**
   * The layout's binding must be BaseSleepButtonItemBinding or the cast throws; the view model is
   * resolved on first use here.
   */
  override fun onBound(binding: ViewDataBinding) {
    (binding as BaseSleepButtonItemBinding).setViewModel(viewModel)
  }
}
