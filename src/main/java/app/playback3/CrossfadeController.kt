/*
 * Watches the gapless setting, the crossfade seconds setting and a now-playing state together, and
 * manages the gapless player subscriptions. initialize posts one combined subscription onto a
 * startup scope, and SettingsCombiner receives the latest value of all three sources.
 * applyGaplessMode can be called again and again: each call first drops the subscriptions held in
 * gaplessDisposables, so they never stack.
 */
package app.playback3

import android.app.Application
import app.dispatch3.DispatchScope.SteadyStartupScope
import app.dispatch3.ScopedExecutor
import app.rx.subscribeObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.settings_api.data.SettingsConstant
import app.initializer.AppInitializer
import utils.addDisposable

class CrossfadeController(app: Application) : AppInitializer {

    /**
     * Each dependency is resolved through its provider only on the first .value read. SYNCHRONIZED
     * makes concurrent first reads resolve it once.
     */
    val gaplessPlayerBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GaplessPlayerProvider(app))

    val crossfadePlayerBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PreloadPlayerProvider(app))

    val preloadFactory = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PreloadFactoryProvider(app))

    val gaplessSetting = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GaplessSettingProvider(app))

    val crossfadeSecondsSetting = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CrossfadeSettingProvider(app))

    val crossfadeTriggerBuilder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CrossfadeTriggerProvider(app))

    val scope = ScopedExecutor.create(SteadyStartupScope)
    /**
     * Owns the subscriptions made by applyGaplessMode, and is emptied at the start of every call.
     */
    val gaplessDisposables = CompositeDisposable()
    val crossfadeDisposables = CompositeDisposable()

    // Drops the previous gapless subscriptions and, when the mode is ON, subscribes the player sources again
    fun applyGaplessMode(mode: SettingsConstant.GaplessPlay.Mode) {
        val disposables = gaplessDisposables
        // Disposing before subscribing means any mode other than ON leaves no player subscription
        // running.
        disposables.clear()
        if (mode == SettingsConstant.GaplessPlay.Mode.ON) {
            gaplessPlayerBuilder.value.build().subscribeObservable(PreloadLogger).addDisposable(disposables)
            crossfadePlayerBuilder.value.build().subscribeObservable(PrestartLogger).addDisposable(disposables)
        }
    }

    override fun initialize() {
        scope.postAction({
            // combineLatest emits nothing until each of the three sources has emitted once. After
            // that, any change recombines the latest values through SettingsCombiner.
            Observable.combineLatest(
                gaplessSetting.value.observe(SettingsConstant.GaplessPlay),
                crossfadeSecondsSetting.value.observe(SettingsConstant.CrossfadeSeconds),
                crossfadeTriggerBuilder.value.build(),
                SettingsCombiner(this)
            ).subscribeObservable(NullBooleanChecker)
        }, null)
    }

    /**
     * The controller does no work at start or in the memory callbacks; everything happens in
     * initialize.
     */
    override fun start() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }
}
