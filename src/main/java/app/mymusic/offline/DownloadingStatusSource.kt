/*
 * Produces the live queue-status row by combining the unfinished-download count with the
 * downloading intention setting in DownloadingStatusCombiner.
 */
package app.mymusic.offline

import downloads.TrackDownloadsSource
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import java.util.concurrent.TimeUnit
import app.listitem.ListItem
import music.settings_api.data.SettingsConstant
import app.settings.usecase.SettingStreamSource
import strings.StringResolver

/**
 * stringResources is public because DownloadingStatusCombiner reads it through this instance.
 */
class DownloadingStatusSource(
    private val trackDownloadsSource: TrackDownloadsSource,
    private val downloadingIntentionSetting: SettingStreamSource<SettingsConstant.DownloadingProcess.DownloadingIntention>,
    val stringResources: StringResolver
) : DownloadingStatusProvider {
    override fun map(t: () -> Unit): Observable<Optional<ListItem.QueueStatus>> {
        // Download updates are recounted, debounced by 100 ms and deduplicated, so bursts of
        // changes give one count. combineLatest emits only after both the count and the intention
        // have produced a value.
        return Observable.combineLatest(
            trackDownloadsSource.build()
                .map(IncompleteDownloadsCounter)
                .debounce(100, TimeUnit.MILLISECONDS)
                .distinctUntilChanged(),
            downloadingIntentionSetting.map(SettingsConstant.DownloadingProcess),
            DownloadingStatusCombiner(this, t)
        )
    }
}
