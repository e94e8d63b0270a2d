/*
 * Sets up playback subscriptions at app start from one task posted to a startup-scoped executor.
 * Each collaborator is resolved lazily under a synchronized lazy, once, on first access.
 * AfterCrossfadeMapper, SleepTimerStarter and the mappers SleepTimerStarter creates receive this
 * object as owner and read the collaborators through it, so those properties cannot be private.
 */
package app.playback3

import android.app.Application
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.emptycheck.EmptyCheckSource
import app.notification.NotificationServiceStarter
import app.notification.PlaybackNotificationListener
import app.playback.actions.AudioFocusSource
import app.playback.actions.MediaActionSource
import app.playback.actions.ShuffleStateSource
import app.playback.gate.ReadySignal
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.collections.createActivity
import io.reactivex.rxjava3.internal.operators.observable.q_2
import playback.queue.PlayCurrentTrackAction
import app.concurrency.AlbumSortingFactory
import app.initializer.AppInitializer
import trackinfo.TrackInfoSource
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

class PlaybackSettingsCoordinator(app: Application) : AppInitializer {
  internal val stateBuilder: AudioFocusSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, AudioFocusSource::class, null)
  }

  internal val gaplessBuilder: MediaActionSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, MediaActionSource::class, null)
  }

  val crossfadeBuilder: ShuffleStateSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, ShuffleStateSource::class, null)
  }

  val endOfTrackBuilder: PlaybackNotificationListener by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, PlaybackNotificationListener::class, null)
  }

  val sleepTimerBuilder: NotificationServiceStarter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, NotificationServiceStarter::class, null)
  }

  val trackInfoBuilder: TrackInfoSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, TrackInfoSource::class, null)
  }

  val serviceStatusBuilder: EmptyCheckSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, EmptyCheckSource::class, null)
  }

  val queueBuilder: PlayCurrentTrackAction by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, PlayCurrentTrackAction::class, null)
  }

  val scrobbleBuilder: ReadySignal by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    app.createActivity().get(null, ReadySignal::class, null)
  }

  val playbackFlow = ScopedExecutor.create(DispatchScope.SteadyStartupScope)

  override fun initialize() {}

  override fun start() {
    // All subscriptions are made inside this posted task rather than directly in start.
    playbackFlow.postAction({
      // Media actions are filtered with AlbumSortingFactory.KEY_SELECTOR, and each passing item
      // goes with AfterCrossfadeMapper to q_2, which maps it to the end-of-track listener
      // completable. An item that is not an AudioFocusState makes that cast throw.
      q_2(ObservableFilter(gaplessBuilder.build(), AlbumSortingFactory.KEY_SELECTOR), AfterCrossfadeMapper(this))
        .subscribeCompletable()

      // The shuffle-state stream is observed on the main thread, and its Boolean values are
      // discarded.
      crossfadeBuilder.build()
        .subscribeObservableOnMainThread(BooleanIgnorer)

      // SleepTimerStarter is passed as the no-argument callback, so the chains it builds are
      // subscribed only when subscribeCompletable invokes it.
      stateBuilder.build()
        .subscribeCompletable(SleepTimerStarter(this))
    }, null)
  }

  override fun onLowMemory() {}

  override fun onTrimMemory(level: Int) {}

  companion object {}
}
