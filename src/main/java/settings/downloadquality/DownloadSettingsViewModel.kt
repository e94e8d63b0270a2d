/*
 * Builds the download settings page as a list of Row values and republishes it through rows
 * whenever one of the five settings it shows changes. Each rebuild reads the current mobile data,
 * pause intention, quality, storage and offline mode values at once. Each Row's onClick keeps the
 * values from the build that made it. Clicks go to the intention toggle and a mobile data dialog,
 * to a deep link for the quality page, to the storage presenter for a storage switch, and to
 * OfflineModeController for offline mode. Every subscription goes into one CompositeDisposable,
 * which onCleared disposes.
 */
package settings.downloadquality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.deeplink2.DeeplinkItem
import app.deeplink3.DeepLinkHandler
import app.downloads.offline.DownloadIntentionAction
import app.events.PageViewTracker
import app.resources.StringResolver
import app.rx.ZenvaLixConfig
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import dialog.event.DialogEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DownloadingProcess.DownloadingIntention
import settings.download.DownloadsStateProvider
import settings.download.ExternalStoragePresenter
import settings.download.OfflineModeController
import util.encodeNavArgument

/**
 * State of the download settings page: downloading over mobile data, pausing downloads, the
 * download quality (opens its own page), where downloads are stored and offline mode. Each row is
 * rebuilt when its setting changes.
 */
class DownloadSettingsViewModel(
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    val downloader: ZenvaLixConfig,
    val resources: StringResolver,
    private val mobileDataReader: SettingValueSource<SettingsConstant.MobileData.Mode>,
    val mobileDataSetting: SettingUpdateSink<SettingsConstant.MobileData.Mode>,
    private val settingsSource: KeySettingStreamSource<Any>,
    private val qualityReader: SettingValueSource<SettingsConstant.DownloadQuality.Mode>,
    private val intentionReader: SettingValueSource<DownloadingIntention>,
    private val intentionToggle: DownloadIntentionAction,
    private val storageChoice: DownloadsStateProvider,
    pageViewTracker: PageViewTracker,
    private val deepLinkHandler: DeepLinkHandler,
    private val offlineMode: OfflineModeController,
    private val storagePresenter: ExternalStoragePresenter,
) : ViewModel(), PageViewTracker by pageViewTracker {

    /** One row of the page; [checked] is null for a row without a switch. */
    data class Row(val title: String, val subtitle: String?, val checked: Boolean?, val onClick: () -> Unit)

    /**
     * The first list is built while the object is constructed, before the init subscriptions
     * exist, so the page has rows from its first frame.
     */
    val rows = MutableLiveData(buildRows())
    private val disposables = CompositeDisposable()

    init {
        /**
         * There is one subscription per shown setting, and a change to any of these keys rebuilds
         * all five rows. A row whose key was missing here would keep stale values until some other
         * key fired.
         */
        for (key in listOf(
            SettingsConstant.Key.MOBILE_DATA, SettingsConstant.Key.DOWNLOAD_QUALITY,
            SettingsConstant.Key.DOWNLOADING_INTENTION, SettingsConstant.Key.DOWNLOADS_STORAGE, SettingsConstant.Key.OFFLINE_MODE
        )) {
            // rows.value is set directly rather than posted, which MutableLiveData allows only on
            // the main thread.
            disposables.add(subscribeObservableOnMainThread(settingsSource.observe(key)) { rows.value = buildRows() })
        }
    }

    /**
     * The same breadcrumb is encoded into the quality page's link by openQualityPage.
     */
    override fun getAnalyticsNavigationBreadCrumb(): AnalyticsNavigationBreadCrumb = breadCrumb

    fun buildRows(): List<Row> {
        val mobileData = mobileDataReader.read(SettingsConstant.MobileData)
        // Only PAUSED counts as paused, so any other intention shows the switch as off.
        val paused = intentionReader.read(SettingsConstant.DownloadingProcess) == DownloadingIntention.PAUSED
        val quality = qualityReader.read(SettingsConstant.DownloadQuality)
        val storage = storageChoice.preferenceReader.read(SettingsConstant.DownloadsStorage)
        // Likewise, only Mode.ON shows offline mode as on.
        val offline = offlineMode.settingsObserver.read(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON
        // A card's title is filled with its name, or with SD when the option has none.
        val storageTitle = if (storage.isPrimary) resources.resolve(R.string.SettingsDownloadUseLocalStorage)
        else resources.resolve(R.string.SettingsDownloadUseExternalStorage, storage.name ?: "SD")
        // The permission hint appears only when a card is in use and read permission is not
        // granted. The phone's own storage never shows it.
        val storageSubtitle = if (!storage.isPrimary && !storageChoice.permissionPredicate.apply("android.permission.READ_EXTERNAL_STORAGE"))
            resources.resolve(R.string.SettingExternalStoragePressToGivePermission) else null
        // This list's order is the order on screen. The quality and storage rows pass null for
        // checked, so they show no pill.
        return listOf(
            Row(resources.resolve(R.string.SettingsDownloadMobileData), null, mobileData == SettingsConstant.MobileData.Mode.ON) {
                // The click passes the opposite of the current mode as the new value: ON gives
                // false, and OFF gives true.
                QualityToggleAction(this, mobileData).invoke(mobileData != SettingsConstant.MobileData.Mode.ON)
            },
            Row(resources.resolve(R.string.SettingsDownloadPause), null, paused) { togglePause(paused, mobileData) },
            Row(
                resources.resolve(R.string.SettingsDownloadQualityTitle),
                resources.resolve(
                    if (quality == SettingsConstant.DownloadQuality.Mode.FLAC) R.string.SettingsDownloadQualityHifi
                    else R.string.SettingsDownloadQualityHigh
                ),
                null
            ) { openQualityPage() },
            Row(storageTitle, storageSubtitle, null) { pickOtherStorage(storage) },
            Row(resources.resolve(R.string.SettingsDownloadOfflineMode), null, offline) { offlineMode.setOfflineMode(!offline) }
        )
    }

    /** Resuming without mobile data first offers to turn it on, as the download queue does. */
    private fun togglePause(paused: Boolean, mobileData: SettingsConstant.MobileData.Mode) {
        // The toggle runs whatever the mobile data setting is. paused is the value from the build
        // that made this row, so it is the state before the toggle.
        intentionToggle.run()
        // Only a resume (paused was true) with mobile data OFF offers the dialog. Confirming
        // passes true to the same action the mobile data row uses, and cancelling does nothing.
        if (paused && mobileData == SettingsConstant.MobileData.Mode.OFF) {
            offlineMode.dialogNavigator.show(
                DialogEvent(
                    resources.resolve(R.string.ActivateMobileDataTitle),
                    resources.resolve(R.string.ActivatrMobileDataSubTitle),
                    resources.resolve(R.string.ActivateMobileDataButton),
                    resources.resolve(R.string.Cancel),
                    { QualityToggleAction(this, mobileData).invoke(true) },
                    NoOpAction
                )
            )
        }
    }

    /** Picks the storage not in use (the phone's or the first card's) through the storage presenter, which asks for a card's permissions. */
    private fun pickOtherStorage(storage: SettingsConstant.DownloadsStorageOption) {
        // firstOrError takes only the first list the source emits, and the first option that is
        // not the current storage is selected. With options listed phone first, as
        // DownloadItemsLoader builds them, the phone's storage moves to the first card and a card
        // moves to the phone. With no other option the switch just completes. The subscription is
        // kept in disposables, so clearing the view model cancels a switch that is still running.
        disposables.add(storageChoice.downloadItemsSource.build().firstOrError().flatMapCompletable { options ->
            options.map { it.storageOption }.firstOrNull { !it.isTheSameAs(storage) }
                ?.let { storagePresenter.select(it, storageChoice.permissionSource) } ?: Completable.complete()
        }.subscribeCompletable())
    }

    private fun openQualityPage() {
        // The breadcrumb is serialized to JSON and encoded as a navigation argument, then appended
        // after a slash to the quality page's link.
        val crumb = Json.encodeToString(breadCrumb).encodeNavArgument()
        deepLinkHandler.handle(DeeplinkItem(resources.resolve(R.string.my_music_settings_download_quality_deep_link) + "/" + crumb, null))
    }

    override fun onCleared() {
        // This ends the settings subscriptions and any storage switch still running, so no
        // callback writes rows after the view model is cleared.
        disposables.dispose()
    }
}
