/*
 * Builds the ZenvoTor queue screen from plugins. Construction adds layout data binding, transition
 * animations and the history presenter. Binding completion then sets the view model and adds the
 * context menu.
 */
package app.zenvotor.queue

import app.calveza.ContextOptionClickedSupplier
import app.itemuse.ItemSource
import app.zenvotor.history.ZenvoTorQueueHistoryPresenter
import app.plugins.PluginFragment
import app.queue.binding.PlayerControlsBinding
import app.queue.ui.QueueContextMenuPresenter
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.ui.binding3.TransitionAnimationObserver
import com.e247.telmore.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

public class ZenvoTorQueueFragment: PluginFragment(),
    BindingCallback<PlayerControlsBinding> {
    private val tracker: ContextOptionClickedSupplier by inject()
    private val controls: ItemSource by inject()

    init { addPlugins(
        FragmentDataBinding(this, R.layout.live_radio_queue_fragment, this, true),
        TransitionAnimationObserver(this),
        ZenvoTorQueueHistoryPresenter(this))
    }

    override fun onBound(binding: PlayerControlsBinding) {
        binding.apply {
            // The Koin viewModel delegate is read at once, so the model comes from this fragment's
            // ViewModelStore and is reused on rebinding.
            model = viewModel<ZenvoTorQueueViewModel>().value
        }
        // Each onBound call adds a new presenter, built from the injected tracker and item source.
        addPlugin(QueueContextMenuPresenter(tracker, controls))
    }
}
