/*
 * Holds the playback settings screen's state: four settings (WeldaVik mode, gapless play,
 * crossfade overlap and the priority-queue warning) are read from their sources into plain fields
 * and published as Toggle items in LiveData. Construction loads every item, then subscribes to
 * each setting's key stream so outside changes rebuild the matching item on the main thread; all
 * subscriptions share one CompositeDisposable cleared in onCleared. Gapless and crossfade load
 * together because gapless is shown off while crossfade overlaps. Taps go through the inline
 * WeldaVik lambda and the handler classes, which write through the sinks exposed here.
 */
package app.settings.playback

import androidx.lifecycle.ViewModel
import app.compose.SettingsItem
import app.events.PageViewTracker
import app.rx.subscribeObservableOnMainThread
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import navigation.SettingsNavigator
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import resources.StringResolver
import app.rx.ZenvaLixConfig
import settings.request.SetSettingsRequest
import app.tracking.TrackingErrorSink
import j9.MiscUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class PlaybackSettingsViewModel(
    val weldaVikModeWriter: SettingUpdateSink<SettingsConstant.WeldaVik.Mode>,
    val weldaVikModeReader: SettingValueSource<SettingsConstant.WeldaVik.Mode>,
    val weldaVikModeFlow: KeySettingStreamSource<SettingsConstant.WeldaVik.Mode>,
    val gaplessPlayModeWriter: SettingUpdateSink<SettingsConstant.GaplessPlay.Mode>,
    val gaplessPlayModeReader: SettingValueSource<SettingsConstant.GaplessPlay.Mode>,
    val gaplessPlayModeFlow: KeySettingStreamSource<SettingsConstant.GaplessPlay.Mode>,
    val crossfadeModeReader: SettingValueSource<SettingsConstant.CrossfadeSecondsOverlap>,
    val crossfadeModeFlow: KeySettingStreamSource<SettingsConstant.CrossfadeSecondsOverlap>,
    val crossfadeModeWriter: SettingUpdateSink<SettingsConstant.CrossfadeSecondsOverlap>,
    val priorityQueueWarningReader: SettingValueSource<SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks.ShowWarning>,
    val priorityQueueWarningFlow: KeySettingStreamSource<SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks.ShowWarning>,
    val priorityQueueWarningWriter: SettingUpdateSink<SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks.ShowWarning>,
    val settingsSource: TrackingErrorSink,
    private val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val scheduler: ZenvaLixConfig,
    val crossfadeAction: SettingsNavigator,
    val stringResolver: StringResolver,
    val delegate: PageViewTracker,
) : ViewModel(), PageViewTracker by delegate {

    // Supplies the breadcrumb for the PageViewTracker methods delegated to delegate.
    override fun getAnalyticsNavigationBreadCrumb() = analyticsNavigationBreadCrumb

    var weldaVikEnabled = false
    var gaplessEnabled = false
    var crossfadeEnabled = false
    // Set by the first loadGaplessAndCrossfade call in init; GaplessToggleHandler and the
    // crossfade subtitle read crossfadeMode, so neither may run before that load.
    lateinit var gaplessPlayMode: SettingsConstant.GaplessPlay.Mode
    lateinit var crossfadeMode: SettingsConstant.CrossfadeSecondsOverlap
    // Cached for PriorityQueueWarningToggleHandler, which writes its inverse.
    var priorityQueueWarningEnabled = false

    val weldaVikItem = MutableLiveData<SettingsItem.Toggle>()

    val gaplessItem = MutableLiveData<SettingsItem.Toggle>()
    val crossfadeItem = MutableLiveData<SettingsItem.Toggle>()

    // Owns every stream subscription made in init.
    val disposables = CompositeDisposable()
    val priorityQueueWarningItem = MutableLiveData<SettingsItem.Toggle>()

    init {
        // Items are loaded before any subscription exists, so each LiveData holds a value even if
        // a stream never emits.
        loadWeldaVikMode()
        weldaVikItem.setValue(buildWeldaVikItem())
        loadGaplessAndCrossfade()
        MiscUtils.addDisposable(
            weldaVikModeFlow.stream(SettingsConstant.Key.ENDLESS_PLAY).subscribeObservableOnMainThread {
                loadWeldaVikMode()
                weldaVikItem.setValue(buildWeldaVikItem())
            },
            disposables,
        )
        // Both the gapless and crossfade streams trigger the combined load, since each item
        // depends on both settings.
        MiscUtils.addDisposable(
            gaplessPlayModeFlow.stream(SettingsConstant.Key.GAPLESS_PLAY).subscribeObservableOnMainThread { loadGaplessAndCrossfade() },
            disposables,
        )
        MiscUtils.addDisposable(
            crossfadeModeFlow.stream(SettingsConstant.Key.CROSSFADE_OVERLAP_SECONDS).subscribeObservableOnMainThread { loadGaplessAndCrossfade() },
            disposables,
        )
        requestPage()
        loadPriorityQueueWarning()
        MiscUtils.addDisposable(
            priorityQueueWarningFlow.stream(SettingsConstant.Key.PRIORITY_QUEUE_TRACK_WARNING_POPUP).subscribeObservableOnMainThread {
                loadPriorityQueueWarning()
            },
            disposables,
        )
    }

    override fun onCleared() {
        // Ends the stream subscriptions so they stop setting LiveData after the view model is
        // finished.
        disposables.clear()
    }

    // The click lambda reads weldaVikEnabled when tapped, not when built: if it is true it writes
    // OFF, the reload then yields false and a new item is published.
    fun buildWeldaVikItem(): SettingsItem.Toggle = SettingsItem.Toggle(
        R.string.SettingsWeldaVikTitle,
        R.string.SettingsWeldaVikSubTitle,
        isEnabled = weldaVikEnabled,
    ) {
        val mode = if (weldaVikEnabled) {
            SettingsConstant.WeldaVik.Mode.OFF
        } else {
            SettingsConstant.WeldaVik.Mode.ON
        }
        weldaVikModeWriter.accept(SetSettingsRequest(SettingsConstant.WeldaVik, mode))
        // Reloading from the reader, rather than assuming the written mode, makes the toggle show
        // what is actually stored.
        loadWeldaVikMode()
        weldaVikItem.setValue(buildWeldaVikItem())
    }

    fun loadWeldaVikMode() {
        // Every mode other than OFF counts as enabled.
        weldaVikEnabled = weldaVikModeReader.get(SettingsConstant.WeldaVik) != SettingsConstant.WeldaVik.Mode.OFF
    }

    fun loadGaplessAndCrossfade() {
        gaplessPlayMode = gaplessPlayModeReader.get(SettingsConstant.GaplessPlay)
        crossfadeMode = crossfadeModeReader.get(SettingsConstant.CrossfadeSeconds)
        crossfadeEnabled = crossfadeMode.overlapEnabled
        // For example, gapless ON with an overlapping crossfade gives gaplessEnabled false;
        // gapless ON with no overlap gives true.
        gaplessEnabled = gaplessPlayMode != SettingsConstant.GaplessPlay.Mode.OFF && !crossfadeEnabled

        // Each load builds a new handler bound to this view model, so taps read the fields as they
        // are at tap time.
        gaplessItem.setValue(
            SettingsItem.Toggle(
                R.string.SettingsGaplessPlayTitle,
                R.string.SettingsGaplessPlaySubTitle,
                isEnabled = gaplessEnabled,
                onNodeSelected = GaplessToggleHandler(this),
            ),
        )

        crossfadeItem.setValue(
            SettingsItem.Toggle(
                R.string.SettingsCrossfadeTitle,
                subtitleText = if (!crossfadeMode.overlapEnabled) {
                    stringResolver.getString(R.string.SettingsCrossfadeSubtitle)
                } else {
                    stringResolver.getString(R.string.SettingsCrossfadeOption, crossfadeMode.seconds)
                },
                isEnabled = crossfadeEnabled,
                onNodeSelected = CrossfadeToggleHandler(this),
            ),
        )
    }

    fun loadPriorityQueueWarning() {
        val warningMode = priorityQueueWarningReader.get(SettingsConstant.ShowWarningOnNewQueueWithPriorityTracks)
        // Only the show flag of the loaded value is kept.
        priorityQueueWarningEnabled = warningMode.show
        priorityQueueWarningItem.setValue(
            SettingsItem.Toggle(
                R.string.PriorityQueueWarningSettingsTitle,
                R.string.PriorityQueueWarningSettingsSubTitle,
                isEnabled = priorityQueueWarningEnabled,
                onNodeSelected = PriorityQueueWarningToggleHandler(this),
            ),
        )
    }
}
