/*
 * Hosts the queue history list: construction registers a FragmentDataBinding plugin for the
 * history layout, and once binding is done the binding's model is set to the
 * ZenvoTorQueueHistoryViewModel obtained from Koin.
 */
package app.zenvotor.history

import androidx.databinding.ViewDataBinding
import app.plugins.PluginFragment
import app.queue.binding.ListBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZenvoTorQueueHistoryFragment :
    PluginFragment(),
    BindingCallback<ViewDataBinding> {

    init {
        addPlugins(
            FragmentDataBinding(
                this,
                R.layout.live_radio_queue_history_fragment,
                this,
                false
            )
        )
    }

    /**
     * The cast throws ClassCastException if the layout's binding is not a ListBinding.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as ListBinding).model =
            viewModel<ZenvoTorQueueHistoryViewModel>().value
    }
}
