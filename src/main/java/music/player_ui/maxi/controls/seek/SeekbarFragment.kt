/*
 * Shows the maxi player seek bar: one data-binding plugin inflates the seekbar layout, and onBound
 * gives the binding the Koin-provided seek bar view model.
 */
package music.player_ui.maxi.controls.seek

import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import app.talverel.binding.SeekBarBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.seekbar.SeekBarViewModel as PlayerViewModel
import app.plugins.PluginFragment

internal class SeekbarFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    val viewModel by viewModel<PlayerViewModel>()

    init {
        addPlugins(
            FragmentDataBinding(
                this,
                R.layout.talverel_seekbar_fragment,
                this,
                true
            )
        )
    }

    /**
     * The view model delegate resolves here on first bind, and the cast fails if the binding is
     * not a SeekBarBindingBase.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as SeekBarBindingBase).setViewModel(viewModel)
    }
}
