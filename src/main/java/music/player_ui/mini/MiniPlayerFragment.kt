/*
 * Builds the mini player from plugins. At construction it registers data binding for its layout, a
 * swipeable play-queue presenter that drives the titles pager with PlayerSource.MiniPlayer as its
 * play source, a swipe handler and a Chromecast button colour behaviour; MiniPlayerBehavior is
 * added later, in onCreate. When binding completes, onBound hands the PlayerViewModel to the
 * generated PagerScreenBinding.
 */
package music.player_ui.mini

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.core.function.CompletableFactory
import app.emptycheck.EmptyCheck
import app.emptycheck.EmptyCheckSource
import app.events.PlayerSource
import app.keyboard.KeyboardVisibilityStateObserver
import app.talverel.FavouriteToggle
import app.talverel.binding.PagerScreenBinding
import app.player.PlayerViewModel
import app.player.behavior.ColorChangeChromecastButtonBehavior
import app.player.behavior.MiniPlayerBehavior
import app.plugins.PluginFragment
import app.queue3.QueueObservableSource
import app.queue3.QueueSingleSource
import app.swipeable.queue.MiniPlayerSwipeHandler
import app.swipeable.queue.SwipeablePlayQueuePresenter
import app.tracking.TrackingEventSink
import app.ui.binding3.BindingCallback
import app.ui.binding3.FragmentDataBinding
import app.playqueue.command.PrepareTrackUseCase
import com.e247.telmore.R
import miniplayer.MiniPlayerAdapter
import radio.tracks.usecase.ObservableUseCase

class MiniPlayerFragment : PluginFragment(), BindingCallback<ViewDataBinding> {

	// Resolved from this fragment's scope and kept in its own ViewModelStore
	val viewModel: PlayerViewModel by lazy(LazyThreadSafetyMode.NONE) {
		jm0.a_2.a(PlayerViewModel::class, viewModelStore, defaultViewModelCreationExtras, fe.a_2.m(this), null) as PlayerViewModel
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This runs after super.onCreate, so MiniPlayerBehavior joins only once the fragment is
		// created and comes after every plugin registered in init, which runs at construction.
		addPlugins(
			MiniPlayerBehavior(
				fe.a_2.m(this).a(null, EmptyCheck::class, null) as EmptyCheck,
				fe.a_2.m(this).a(null, EmptyCheckSource::class, null) as EmptyCheckSource,
				fe.a_2.m(this).a(null, KeyboardVisibilityStateObserver::class, null) as KeyboardVisibilityStateObserver,
				fe.a_2.m(this).a(null, ObservableUseCase::class, null) as ObservableUseCase
			)
		)
	}

	init {
		// FavouriteToggle is looked up twice here, once for the adapter and once, cast to
		// CompletableFactory, for the swipe handler; that second cast throws if the instance is
		// not a CompletableFactory.
		addPlugins(
			FragmentDataBinding(this, R.layout.miniplayer_fragment, this),
			SwipeablePlayQueuePresenter(
				titlesPagerId = R.id.titlesPager,
				adapterProvider = MiniPlayerAdapter(fe.a_2.m(this).a(null, FavouriteToggle::class, null) as FavouriteToggle),
				observeSwipeablePlayQueueUseCase = fe.a_2.m(this).a(null, QueueObservableSource::class, null) as QueueObservableSource,
				getSwipeablePlayqueueUseCase = fe.a_2.m(this).a(null, QueueSingleSource::class, null) as QueueSingleSource,
				commandPrepareSwipedTrackOnIndexUsecase = fe.a_2.m(this).a(null, PrepareTrackUseCase::class, null) as PrepareTrackUseCase,
				playSource = PlayerSource.MiniPlayer,
				sendTrackingEventUseCase = fe.a_2.m(this).a(null, TrackingEventSink::class, null) as TrackingEventSink
			),
			MiniPlayerSwipeHandler(fe.a_2.m(this).a(null, FavouriteToggle::class, null) as CompletableFactory),
			ColorChangeChromecastButtonBehavior(this)
		)
	}

	/**
	 * Throws ClassCastException if the layout's generated binding is not a PagerScreenBinding.
	 */
	override fun onBound(binding: ViewDataBinding) = (binding as PagerScreenBinding).setViewModel(viewModel)

}
