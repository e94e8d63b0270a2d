/*
 * Shows the volume control item by registering a data-binding plugin for its layout and, once
 * bound, setting the search view model as the binding's item.
 */
package music.chromecast_ui.volume

import androidx.databinding.ViewDataBinding
import com.e247.telmore.R
import app.ui.binding.SeekBarBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.search.SearchViewModel

class VolumeControlFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    private val viewModel: SearchViewModel by viewModel()

    init {
        PluginHost.addPlugins(
            this,
            FragmentDataBinding(
                this,
                R.layout.volume_control_item,
                this
            )
        )
    }

    /**
     * This throws a ClassCastException if the layout's binding is anything other than a
     * SeekBarBinding.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as SeekBarBinding).item = viewModel
    }
}
