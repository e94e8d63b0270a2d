/*
 * Backs the download quality screen by keeping the selected mode and publishing two options into
 * items. The list is rebuilt whenever the stored setting emits a new mode. Tapping an unselected
 * option writes the new mode through qualitySetter, passing first through a confirmation dialog
 * when hasDownloads is true. A second subscription sets hasDownloads from the emitted track ids.
 * Both subscriptions are held in disposables, and page-view state for PageViewTracker lives in
 * plain fields.
 */
package settings.downloadquality

import app.compose.DownloadQualityListItem
import app.events.PageViewTracker
import app.events.TrackPageViewRequest
import app.events.ViewPageData
import app.resources.StringResolver
import app.rx.subscribeObservableOnMainThread
import app.tracking.TrackingErrorSink
import dialog.event.DialogEvent
import navigation.DialogNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.settings_api.data.SettingsConstant
import offline.downloads.TrackIdsSource
import playlist.PlaylistType
import app.rx.ZenvaLixConfig
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class DownloadQualityViewModel(
    val downloader: ZenvaLixConfig,
    val analyticsTracker: TrackingErrorSink,
    val breadCrumb: AnalyticsNavigationBreadCrumb,
    val resources: StringResolver,
    val qualityReader: SettingValueSource<SettingsConstant.DownloadQuality.Mode>,
    val qualitySetter: SettingUpdateSink<SettingsConstant.DownloadQuality.Mode>,
    val settingsSource: KeySettingStreamSource<SettingsConstant.DownloadQuality.Mode>,
    val dialogs: DialogNavigator,
    val settingsBuilder: TrackIdsSource
) : ViewModel(), PageViewTracker {

    var callback: ViewPageData? = null
    val items = MutableLiveData<List<DownloadQualityListItem.QualityOption>>()
    /**
     * Declared before init, so the first list is built from this synchronously read value.
     */
    var selectedQuality: SettingsConstant.DownloadQuality.Mode =
        qualityReader.read(SettingsConstant.DownloadQuality)
    val disposables: CompositeDisposable = CompositeDisposable()
    var busy: Boolean = false
    /**
     * Stays false until settingsBuilder.build() first emits, so a tap before then applies the
     * change with no dialog.
     */
    var hasDownloads: Boolean = false

    init {
        // Fills items at once, so observers have options before the settings stream emits.
        items.setValue(buildQualityOptions())
        // Sends one page-view request per view model instance.
        analyticsTracker.accept(TrackPageViewRequest(breadCrumb))

        j9.a_2.m(
            subscribeObservableOnMainThread(settingsSource.observe(SettingsConstant.Key.DOWNLOAD_QUALITY),
                { it: SettingsConstant.DownloadQuality.Mode ->
                    selectedQuality = it
                    // Rebuilds the whole list so each option's selected flag follows the new mode.
                    items.setValue(buildQualityOptions())
                }),
            disposables
        )
        // An empty set of track ids makes hasDownloads false, so the dialog is skipped.
        j9.a_2.m(
            subscribeObservableOnMainThread(
                this@DownloadQualityViewModel.settingsBuilder.build(),
                { trackIds: Set<*> ->
                    hasDownloads = trackIds.isNotEmpty()
                }),
            disposables
        )
    }

    /**
     * Returns two options: High maps to KBPS_320 and Hifi to FLAC. Each is marked selected when it
     * equals selectedQuality. Each tap lambda ignores its Boolean argument.
     */
    fun buildQualityOptions(): List<DownloadQualityListItem.QualityOption> =
        j9.a_2.R(
            arrayOf(
                DownloadQualityListItem.QualityOption(
                    resources.resolve(com.e247.telmore.R.string.SettingsDownloadQualityHigh),
                    resources.resolve(com.e247.telmore.R.string.SettingsDownloadQualityHighDescription),
                    selectedQuality == SettingsConstant.DownloadQuality.Mode.KBPS_320,
                    false,
                    { _: Boolean ->
                        if (selectedQuality != SettingsConstant.DownloadQuality.Mode.KBPS_320) {
                            // Tapping the already selected option does nothing; selectedQuality
                            // itself changes only through the settings stream subscription.
                            this.confirmDownloadQualityChange(SetHighQualityAction(this))
                        }
                    }),
                DownloadQualityListItem.QualityOption(
                    resources.resolve(com.e247.telmore.R.string.SettingsDownloadQualityHifi),
                    resources.resolve(com.e247.telmore.R.string.SettingsDownloadQualityHifiDescription),
                    selectedQuality == SettingsConstant.DownloadQuality.Mode.FLAC,
                    false,
                    { _: Boolean ->
                        if (selectedQuality != SettingsConstant.DownloadQuality.Mode.FLAC) {
                            this.confirmDownloadQualityChange(SetFlacQualityAction(this))
                        }
                    })
            )
        )

    /** Asks for confirmation first when downloaded tracks exist, otherwise applies the change directly. */
    fun confirmDownloadQualityChange(onConfirm: () -> Unit) {
        // OK runs onConfirm, and Cancel runs NoOpAction, which leaves the setting unchanged.
        if (hasDownloads) {
            val dialogEvent: DialogEvent = DialogEvent(
                resources.resolve(com.e247.telmore.R.string.SettingsDownloadQualityDialogTitle),
                resources.resolve(com.e247.telmore.R.string.SettingsDownloadQualityDialogText),
                resources.resolve(com.e247.telmore.R.string.Button_Ok),
                resources.resolve(com.e247.telmore.R.string.Cancel), onConfirm, NoOpAction
            )
            dialogs.show(dialogEvent)
        } else {
            // With no downloads the new mode is written at once.
            onConfirm()
        }
    }

    override fun getPageData(): ViewPageData? = callback

    override fun setPageData(viewPageData: ViewPageData?) {
        callback = viewPageData
    }

    override fun getTracker(): TrackingErrorSink = analyticsTracker

    override fun isLoading(): Boolean = busy

    override fun setLoading(isLoading: Boolean) {
        busy = isLoading
    }

    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb = breadCrumb

    override fun viewPage(
        contentLink: ContentLink?,
        playlistType: PlaylistType?
    ): Unit = requestPage(contentLink, playlistType)

    /**
     * Success is reported as a null error.
     */
    override fun trackPageViewSuccess(): Unit =
        trackPageViewResult(null)

    override fun trackPageViewError(error: Throwable): Unit =
        trackPageViewResult(error)

    override fun onCleared() {
        // After clearing, setting changes and track id updates no longer reach items or
        // hasDownloads.
        disposables.clear()
    }
}
