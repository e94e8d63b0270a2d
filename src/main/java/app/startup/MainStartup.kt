/*
 * Wires application-wide state at startup: start posts one action that seeds the session's
 * logged-in flag and then subscribes a series of streams, each paired with a mapper object, from
 * builder and settings sources. Every dependency is a synchronized lazy property resolved through
 * the same lookup on the application, so nothing is fetched until start's action or an outside
 * caller reads it. initialize, onLowMemory and onTrimMemory do nothing.
 */
package app.startup

import android.app.Application
import app.dispatch2.CallbackDispatcher
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.downloads.stop.BooleanFlowSource
import app.initializer.AppInitializer
import io.reactivex.rxjava3.internal.operators.mixed.f
import music.settings_api.data.SettingsConstant
import player.control.MediaPlayerStateSource
import player.control.PlaybackStateSwitcher
import playback.state.StateBuilder
import music.queue.playqueue.QueueTracksSource
import radio.tracks.usecase.ObservableUseCase
import app.rx.subscribeCompletable as subscribeDefault
import app.rx.subscribeObservable
import battery.BatteryStatusHandler as Auth
import session.Session
import session.StateKey
import session.StateUpdate
import app.settings.usecase.SettingStreamSource
import app.sync3.ItemStream
import app.sync3.PresenceFlagGetter
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class MainStartup(
    @JvmField val application: Application
) : AppInitializer {

    /**
     * Executor created with the steady background dispatch scope; each start call posts one action
     * to it.
     */
    private val stateStore = ScopedExecutor.create(
        dedicatedScope = DispatchScope.SteadyBackgroundScope,
    )

    /**
     * SYNCHRONIZED lazy locks initialization, so the lookup runs at most once even under
     * concurrent first access; start's action is the first reader unless getSession is called
     * earlier.
     */
    private val sessionLazy: Session by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, Session::class, null)
    }

    /**
     * Exposes the session without the delegate; the first call, from any thread, triggers the
     * lookup.
     */
    fun getSession(): Session = sessionLazy

    /**
     * Kept as a Lazy object rather than a delegated property, so callers can pass it on or check
     * isInitialized without forcing the lookup; Auth is an import alias for BatteryStatusHandler,
     * and start never reads it.
     */
    @JvmField val authLazy: Lazy<Auth> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, Auth::class, null)
    }
    private val requestBuilderLazy: ItemStream by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, ItemStream::class, null)
    }
    /**
     * Also exposed as a Lazy, internal to the module; start reads its value to get the initial
     * logged-in flag.
     */
    internal val profileLazy: Lazy<PresenceFlagGetter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, PresenceFlagGetter::class, null)
    }
    private val playlistBuilderLazy: PlaybackStateSwitcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, PlaybackStateSwitcher::class, null)
    }
    private val historyBuilderLazy: StateBuilder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, StateBuilder::class, null)
    }
    private val recommendationLazy: BooleanFlowSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, BooleanFlowSource::class, null)
    }
    private val catalogBuilderLazy: MediaPlayerStateSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, MediaPlayerStateSource::class, null)
    }
    private val subscriptionLazy: QueueTracksSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, QueueTracksSource::class, null)
    }
    private val deviceLazy: ObservableUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, ObservableUseCase::class, null)
    }
    /**
     * These five settings properties each do their own lookup of SettingStreamSource with the same
     * arguments; start calls observe on each with a different settings key, and shuffleSetting is
     * observed twice.
     */
    private val weldaVikSetting: SettingStreamSource<*> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, SettingStreamSource::class, null)
    }
    private val appearanceSetting: SettingStreamSource<*> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, SettingStreamSource::class, null)
    }
    private val repeatSetting: SettingStreamSource<*> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, SettingStreamSource::class, null)
    }
    private val shuffleSetting: SettingStreamSource<*> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, SettingStreamSource::class, null)
    }
    private val soundQualitySetting: SettingStreamSource<*> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        fe.a_2.m(application).a(null, SettingStreamSource::class, null)
    }

    override fun initialize() {
    }

    /**
     * There is no guard, so a second call posts the action again and every subscription below is
     * made again.
     */
    override fun start() {
        // The action runs in a fixed order. First, IS_LOGGED_IN is set from the presence flag
        // getter, so the session holds a value before LoggedInStateUpdater sees any item stream
        // emission. Next, the dispatcher is wrapped in CompletableFromAction, which runs it as an
        // Action once on subscription. Then each built or observed stream is paired with its
        // mapper through f and subscribed, ending with the appearance setting. No completion
        // callback is given.
        stateStore.postAction(
            action = {

                getSession().update(
                    StateUpdate(
                        StateKey.IS_LOGGED_IN,
                        profileLazy.value.get(),
                    )
                )

                val playStateObservable = requestBuilderLazy.build()
                subscribeObservable(
                    source = playStateObservable,
                    onNext = LoggedInStateUpdater(
                        owner = this,
                    )
                )

                val updateEmitter = CallbackDispatcher(16, this)
                CompletableFromAction(updateEmitter)
                    .subscribeDefault()

                val mainNavigationObservable = playlistBuilderLazy.build()
                f(mainNavigationObservable, StateApplyMapper(this))
                    .subscribeDefault()

                val bannerStateObservable = historyBuilderLazy.build()
                f(bannerStateObservable, SessionStateMapper(this))
                    .subscribeDefault()

                val passwordStateStream = recommendationLazy.build()
                f(passwordStateStream, BooleanValueMapper(this))
                    .subscribeDefault()

                val connectivityError = deviceLazy.build()
                f(connectivityError, SessionTypeMapper(this))
                    .subscribeDefault()

                val catalogSource = catalogBuilderLazy.build()
                f(catalogSource, ItemStateMapper(this))
                    .subscribeDefault()

                val configurationStream = subscriptionLazy.build()
                f(configurationStream, QueueMapper(this))
                    .subscribeDefault()

                f(weldaVikSetting.observe(SettingsConstant.WeldaVik), WeldaVikModeMapper(this))
                    .subscribeDefault()

                f(repeatSetting.observe(SettingsConstant.Repeat), RepeatModeMapper(this))
                    .subscribeDefault()

                f(shuffleSetting.observe(SettingsConstant.Shuffle), ShuffleModeMapper(this))
                    .subscribeDefault()

                f(shuffleSetting.observe(SettingsConstant.Shuffle), ShuffleModeUpdateMapper(this))
                    .subscribeDefault()

                f(soundQualitySetting.observe(SettingsConstant.SoundQuality), SoundQualityModeMapper(this))
                    .subscribeDefault()

                f(appearanceSetting.observe(SettingsConstant.Appearance), AppearanceModeMapper(this))
                    .subscribeDefault()

            }, onComplete = null
        )
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
