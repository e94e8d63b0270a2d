/*
 * Shows the queue history list: the fragment binding plugin inflates queue_history_fragment and
 * calls onBound, which hands the Koin-provided view model to the binding as its queue state.
 */
package app.queue.history

import app.plugins.PluginFragment
import app.queue.binding.QueueListBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The queue list that HistoryListDelegate swaps in for the queue on Rewind. */
class QueueHistoryFragment : PluginFragment(), BindingCallback<QueueListBinding> {
    private val viewModel: QueueHistoryViewModel by viewModel()

    init {
        addPlugin(FragmentDataBinding(this, R.layout.queue_history_fragment, this, true))
    }

    override fun onBound(binding: QueueListBinding) {
        binding.setQueueState(viewModel)
    }
}
