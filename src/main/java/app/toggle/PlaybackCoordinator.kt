package app.toggle


import app.api.NotificationApi
import app.playback2.BooleanSource2
import app.result.Result
import app.rx.subscribeCompletable
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional
import music.queue.playqueue.CurrentQueueTrackMaybe
import playback.state.StateBuilder
import player.control.PlaybackStateSwitcher
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

class PlaybackCoordinator(
    val primarySource: PlaybackStateSwitcher,
    val thirdSource: StateBuilder,
    val secondarySource: CurrentQueueTrackMaybe,
    val tertiarySource: BooleanSource2
) : ApiClient, NotificationApi {

    // Lazy initialization for signalSubject
    val signalSubject: PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }

    // Lazy initialization for eventSubject
    private val eventSubject: PublishSubject<Boolean> by lazy { PublishSubject.create<Boolean>() }

    // Lazy initialization for stateSubject (with initial value)
    @get:JvmName("stateSubject")
    val stateSubject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.createDefault(false) }

    // Initializer block to set up the coordinator
    init {
        // Build the primary source and skip the empty result
        val primarySourceObservable: Observable<out Result> = primarySource.build()
        // Result.Empty is dropped here, so only non-empty results reach the mapper below.
        val primarySourceFiltered = ObservableFilter(primarySourceObservable, NotIdlePredicate()).distinctUntilChanged()
        val primarySourceSwitchMap = i0_2(primarySourceFiltered)

        // Subscribe to the primary source updates
        val primarySourceSubscription = q_2(primarySourceSwitchMap, RefreshCompletableMapper(this))
        // Subscriptions start inside the constructor, so all four chains run as soon as the
        // coordinator exists.
        primarySourceSubscription.subscribeCompletable()

        // Each source emission is ignored by its mapper; only the arrival of a value matters, not
        // its content.
        val secondarySourceObservable: Observable<out Optional<*>> = secondarySource.build()
        val secondarySourceSwitchMap = i0_2(secondarySourceObservable)

        // Subscribe to secondary source updates
        val secondarySourceSubscription = q_2(secondarySourceSwitchMap, OptionalCompletableMapper(this))
        secondarySourceSubscription.subscribeCompletable()

        // Build the tertiary source
        val tertiarySourceObservable: Observable<out Boolean> = tertiarySource.build()


        // Subscribe to the tertiary source updates
        val tertiarySourceSubscription = q_2(tertiarySourceObservable, BooleanCompletableMapper(this))
        tertiarySourceSubscription.subscribeCompletable()

        val thirdSourceObservable: Observable<out StreamingState> = thirdSource.build()
        val thirdSourceSwitchMap = i0_2(thirdSourceObservable)

        // Subscribe to the thirdSource updates
        val thirdSourceSubscription = q_2(thirdSourceSwitchMap, EmptyCheckCompletableMapper(this))
        thirdSourceSubscription.subscribeCompletable()

    }


    /**
     * Reads eventSubject, which only enablePrimary feeds; activate feeds signalSubject instead.
     */
    override fun observeState(): Observable<Boolean> {
        return ObservableHide(eventSubject)
            .observeOn(Schedulers.io())

    }

    // Emit true on the signal subject
    override fun activate() {
        // Reaches subscribers only through observeActive or observeInactive, depending on
        // stateSubject's latest value.
        signalSubject.onNext(true)
    }

    // Emit true on the event subject
    override fun enablePrimary() {
        eventSubject.onNext(true)
    }


    // Set the state to true
    override fun enableSecondary() {
        // A BehaviorSubject re-emits a repeated value, so calling this twice sends true twice.
        stateSubject.onNext(true)
    }

    // While the state is true, emit the signals; otherwise emit nothing
    override fun observeActive(): Observable<Boolean> {
        // stateSubject is seeded with false, so the empty branch applies until enableSecondary.
        // Each new Boolean makes switchMap drop the previous inner stream.
        return androidx.activity.q_2.e(stateSubject, stateSubject)
            .observeOn(Schedulers.io())
            .switchMap { active: Boolean ->

                if (active)
                    ObservableHide(signalSubject)
                        .observeOn(Schedulers.io())

                else
                    Observable.empty()
            }
    }

    // Set the state to false
    override fun disableSecondary() {
        // After this, observeActive goes silent and observeInactive starts forwarding signals.
        stateSubject.onNext(false)
    }

    // While the state is false, emit the signals; otherwise emit nothing
    override fun observeInactive(): Observable<Boolean> {
        // Mirror of observeActive. With the false seed, signals are forwarded from the first
        // subscription until enableSecondary.
        return androidx.activity.q_2.e(stateSubject, stateSubject)
            .observeOn(Schedulers.io())
            .switchMap { active: Boolean ->
                if (active)
                    Observable.empty()
                else
                    ObservableHide(signalSubject)
                        .observeOn(Schedulers.io())

            }
    }

    // The playback notification's calls under this coordinator's names: the service's start and end
    // set the state, its refresh requests are the signals that observeActive forwards while it runs.
    override fun showNotification() = enableSecondary()

    override fun hideNotification() = disableSecondary()

    override fun stopNotificationService() = activate()

    override fun notificationEnabled(): Observable<Boolean> = observeActive()

    override fun cancelNotification() = enablePrimary()
}
