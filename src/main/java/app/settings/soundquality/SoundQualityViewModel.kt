/*
 * Backs the sound quality settings screen. On creation it publishes option rows built from the
 * stored mode. It then rebuilds uiState and posts SoundQualityEvents on the EventBus each time the
 * SOUND_QUALITY_MODE stream emits. Tapping a row only sends a SetSettingsRequest to modeRelay, so
 * the screen changes once that stream reports the new mode. A second subscription reloads the
 * current track when the filtered delayedSource emits false and connectivityFlag is false. Every
 * subscription is held in disposables and released in onCleared.
 */
package app.settings.soundquality

import androidx.lifecycle.ViewModel
import app.compose.SettingsComponent
import app.downloads.stop.BooleanSupplier
import app.events.PageViewTracker
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.sync3.EmptyFlagGetter
import app.tracking.TrackingErrorSink
import appstate.DelayedSource
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.observable.i0_2
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.SoundQuality
import playback.queue.ReloadCurrentTrackFactory
import app.rx.ZenvaLixConfig
import settings.request.SetSettingsRequest
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import settingsevents.SettingsEvent.SoundQualityEvents
import j9.MiscUtils
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

/**
 * Page view tracking is delegated to delegate, except for getAnalyticsNavigationBreadCrumb and
 * getTracker, which are overridden to return the injected values.
 */
internal class SoundQualityViewModel(
    private val modeSubject: SettingValueSource<SoundQuality.Mode>,
    private val modeRelay: SettingUpdateSink<SoundQuality.Mode>,
    private val modeObservable: KeySettingStreamSource<SoundQuality.Mode?>,
    private val connectivityFlag: BooleanSupplier,
    private val playbackRequest: ReloadCurrentTrackFactory,
    private val analyticsTracker: EventBus,
    private val delayedSource: DelayedSource,

    private val analyticsBreadCrumb: AnalyticsNavigationBreadCrumb,
    private val tracker: TrackingErrorSink,
    val schedulerProvider: ZenvaLixConfig,
    private val hifiAvailable: EmptyFlagGetter,
    delegate: PageViewTracker,
) : ViewModel(),
        PageViewTracker by delegate {

    // Lets only false values pass.
    private object InvertBooleanPredicate : Predicate<Any> {
        /**
         * Casts each item to Boolean, so any non-Boolean emission fails here with a
         * ClassCastException.
         */
        override fun test(t: Any): Boolean {
            return !(t as Boolean)
        }
    }
    /**
     * Owns every subscription made in this class, including each reload completable, so one
     * dispose call stops them all.
     */
    private val disposables = CompositeDisposable()
    val uiState = MutableLiveData<SoundQualityItem>()

    override fun getAnalyticsNavigationBreadCrumb() = analyticsBreadCrumb

    override fun getTracker() = tracker

    init {
        // Seeds uiState synchronously from the stored value, so the screen has a selection before
        // any stream emits. LiveData's setValue requires this to run on the main thread.
        uiState.setValue(

            buildUiState(mode = modeSubject.get(SoundQuality)),
        )

        // Keeps only the false values from the source wrapped by i0_2.
        val appInForeground = ObservableFilter(i0_2(delayedSource.build()), InvertBooleanPredicate)

        // The debounce waits for 100 ms of quiet. A burst of false values therefore yields a
        // single check, made 100 ms after the last one.
        MiscUtils.addDisposable(
            appInForeground
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeObservableOnMainThread {
                    // A reload is requested only when connectivityFlag returns false. Each request
                    // starts a fresh Completable subscription, which is added to disposables.
                    if (!connectivityFlag.get()) {
                        MiscUtils.addDisposable(
                            playbackRequest.build().subscribeCompletable(),
                            disposables,
                        )
                    }
                },
            disposables,
        )
        // Each emitted mode, including null, rebuilds the whole option list, which also rereads
        // hifiAvailable. The analytics event is posted only after uiState has been updated.
        MiscUtils.addDisposable(
            modeObservable
                .observe(SettingsConstant.Key.SOUND_QUALITY_MODE)
                .subscribeObservableOnMainThread { mode ->
                    uiState.setValue(
                        buildUiState(mode = mode),
                    )
                    analyticsTracker.post(
                        SoundQualityEvents,
                    )
                },
            disposables,
        )

        // Records the page view once per ViewModel instance, after both subscriptions are in
        // place.
        viewPage()
    }

    /**
     * After dispose, no further uiState updates or track reloads happen.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * A row is selected when mode equals its value, so a null mode selects none. For example,
     * KBPS_320 with hifi unavailable gives two rows with the second selected. Click handlers only
     * send an update request, and uiState changes when modeObservable later emits.
     */
    private fun buildUiState(mode: SoundQuality.Mode?): SoundQualityItem {
        val listItems = MiscUtils.arrayListOfElements(
            SettingsComponent.SelectableOption(
                titleResId = R.string.SettingsSoundQualityNormalTitle,
                descriptionResId = R.string.SettingsSoundQualityNormalDescription,
                selected = mode == SoundQuality.Mode.KBPS_192,
            ) {
                modeRelay.update(
                    SetSettingsRequest(
                        settingsConstant = SoundQuality,
                        value =
                            SoundQuality.Mode.KBPS_192,
                    ),
                )
            },
            SettingsComponent.SelectableOption(
                titleResId = R.string.SettingsSoundQualityHighTitle,
                descriptionResId = R.string.SettingsSoundQualityHighDescription,
                selected = mode == SoundQuality.Mode.KBPS_320,
            ) {
                modeRelay.update(
                    SetSettingsRequest(
                        settingsConstant = SoundQuality,
                        value =
                            SoundQuality.Mode.KBPS_320,
                    ),
                )
            },
        )
        // The FLAC row is added only when hifiAvailable is true at build time. If the stored mode
        // is FLAC but hifi is unavailable, no row is selected.
        if (hifiAvailable.get()) {
            listItems.add(
                SettingsComponent.SelectableOption(
                    titleResId = R.string.SettingsSoundQualityHifiTitle,
                    descriptionResId = R.string.SettingsSoundQualityHifiDescription,
                    selected = mode == SoundQuality.Mode.FLAC,
                    onClick = {
                        modeRelay.update(
                            SetSettingsRequest(
                                settingsConstant = SoundQuality,
                                value =
                                    SoundQuality.Mode.FLAC,
                            ),
                        )
                    },
                ),
            )
        }
        // Wraps the rows in a single OptionGroup, keeping the order in which they were added.
        return SoundQualityItem(

            listItems = SettingsComponent.OptionGroup(listItems),
        )
    }
}
