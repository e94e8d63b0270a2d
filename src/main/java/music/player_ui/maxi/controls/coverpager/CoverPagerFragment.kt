/*
 * Builds the now-playing cover pager screen entirely from plugins registered at construction. A
 * data-binding plugin inflates the layout and calls back into onBound. A swipeable queue presenter
 * drives the pager from the queue sources, track preparation and the tracking sink. A loading
 * presenter works on the same adapter. Once the binding exists, onBound hands it the now-playing
 * view model.
 */
package music.player_ui.maxi.controls.coverpager

import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import com.e247.telmore.R
import player.control.FlagStream
import app.nornelio.NorneLioAdapter
import app.talverel.binding.CarouselBaseBinding
import app.events.PlayerSource
import app.loading.screen.LoadingPresenter
import app.nowplaying.NowPlayingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.plugins.FragmentPlugin
import app.plugins.PluginFragment
import app.playqueue.command.PrepareTrackUseCase
import app.queue3.QueueObservableSource
import app.queue3.QueueSingleSource
import app.swipeable.queue.SwipeablePlayQueuePresenter
import app.tracking.TrackingEventSink

internal class CoverPagerFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

    val viewModel by viewModel<NowPlayingViewModel>()

    /**
     * Each dependency is a Koin lazy delegate, but all of them are read while the plugins below
     * are built, so every one is resolved during construction.
     */
    init {
        val playQueueSource: QueueObservableSource by inject()
        val nextQueuePrepareSource: QueueSingleSource by inject()
        val queuePrepareSource: PrepareTrackUseCase by inject()
        val flagStream: FlagStream by inject()
        val eventSink: TrackingEventSink by inject()

        // One adapter instance is shared by the pager presenter and the loading presenter, so both
        // act on the same pager content.
        val coverAdapter = NorneLioAdapter()

        val plugins = arrayOf<FragmentPlugin>(
            FragmentDataBinding(
                fragment = this,
                callback = this,
                layoutId = R.layout.talverel_coverpager_fragment
            ),
            SwipeablePlayQueuePresenter(
                titlesPagerId = R.id.coverPager,
                adapterProvider = coverAdapter,
                observeSwipeablePlayQueueUseCase = playQueueSource,
                commandPrepareSwipedTrackOnIndexUsecase = queuePrepareSource,
                getSwipeablePlayqueueUseCase = nextQueuePrepareSource,
                playSource = PlayerSource.TalveRel,
                sendTrackingEventUseCase = eventSink
            ),
            LoadingPresenter(coverAdapter, flagStream::build)
        )

        addPlugins(*plugins)
    }

    /**
     * The cast throws ClassCastException if the layout's binding is not a CarouselBaseBinding.
     */
    override fun onBound(binding: ViewDataBinding) {
        (binding as CarouselBaseBinding).carouselModel = viewModel
    }
}
