/*
 * Sets up the queue screen as a plugin fragment. The init block registers, with the plugin host,
 * the data-binding plugin for the queue layout and the history-list, context-menu and
 * viewing-tracker delegates, each given dependencies injected through Koin. When the binding
 * plugin reports a binding through onBound, the fragment builds an analytics breadcrumb for the
 * queue and hands the view model to the binding.
 */
package app.queue

import app.calveza.ContextOptionClickedSupplier
import app.itemuse.ItemSource
import app.plugins.PluginFragment
import app.plugins.PluginHost
import app.queue.binding.PlayerToggleBinding
import app.queue.ui.QueueContextMenuPresenter
import app.queue.ui.QueueViewingTracker
import app.source2.ItemProvider
import app.source2.ItemSink
import app.source2.ResultProvider
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.ui.binding3.TransitionAnimationObserver
import app.viewstate.StateUpdateConsumer
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import app.analytics.ExternalSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playqueue.ui.HistoryListDelegate

class QueueFragment : PluginFragment(), BindingCallback<PlayerToggleBinding> {
    private val itemSink: ItemSink by inject()
    private val resultProvider: ResultProvider by inject()
    private val itemProvider: ItemProvider by inject()
    private val contextOptionClickedSupplier: ContextOptionClickedSupplier by inject()
    private val itemSource: ItemSource by inject()

    private val stateUpdateConsumer: StateUpdateConsumer by inject()

    lateinit var viewModel: QueueViewModel

    init {
        PluginHost.PluginHostDispatch.addPlugins(
            this,
            FragmentDataBinding(this, R.layout.queue_fragment, this, true),
            TransitionAnimationObserver(this),
            HistoryListDelegate(this, itemSink, itemProvider, resultProvider),
            QueueContextMenuPresenter(contextOptionClickedSupplier, itemSource),
            QueueViewingTracker(stateUpdateConsumer),
        )
    }

    override fun onBound(binding: PlayerToggleBinding) {
        // Falls back to an empty title when the fragment has no context.
        val title = context?.getString(R.string.analytics_Queue).orEmpty()
        val breadCrumb =
            AnalyticsNavigationBreadCrumb(
                title, ExternalSource.QUEUE, null, null, null, rootParentName = RootParentType.QUEUE
            )
        // The view model is created only on the first binding; later bindings reuse it, so the
        // breadcrumb it was built with always comes from that first call.
        if (!::viewModel.isInitialized) {
            // The delegated local resolves lazily; reading it on the next line is what creates the
            // view model with the breadcrumb as its parameter.
            val queueViewModel: QueueViewModel by viewModel { parametersOf(breadCrumb) }
            viewModel = queueViewModel
        }
        binding.model = viewModel
    }
}
