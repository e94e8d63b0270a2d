/*
 * Turns the number of unfinished downloads and the downloading intention into an optional
 * queue-status row. Both visible cases attach the same click callback, and only the text differs.
 */
package app.mymusic.offline

import com.e247.telmore.R
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional
import app.listitem.ListItem
import music.settings_api.data.SettingsConstant

class DownloadingStatusCombiner(private val source: DownloadingStatusSource, private val onClick: () -> Unit) :
        BiFunction<Int, SettingsConstant.DownloadingProcess.DownloadingIntention, Optional<ListItem.QueueStatus>> {
    override fun apply(
        p1: Int,
        intention: SettingsConstant.DownloadingProcess.DownloadingIntention
    ): Optional<ListItem.QueueStatus> {
        // p1 is the count of downloads not in the COMPLETED state, as produced by
        // IncompleteDownloadsCounter in DownloadingStatusSource.
        val totalIncompleteTracks = p1
        val isPaused = intention == SettingsConstant.DownloadingProcess.DownloadingIntention.PAUSED

        // A paused intention with work left shows the paused text. Otherwise, for example, 3
        // pending downloads give the downloading text formatted with "3". A count of 0 or less
        // gives empty, which hides the row even while paused.
        return when {
            isPaused && totalIncompleteTracks > 0 ->
                Optional.of(
                    ListItem.QueueStatus(
                        text = source.stringResources.getString(R.string.DownloadingElementPaused),
                        queueStatusClickAction = onClick
                    )
                )
            totalIncompleteTracks > 0 ->
                Optional.of(
                    ListItem.QueueStatus(
                        text = source.stringResources.getString(R.string.DownloadingElement, totalIncompleteTracks.toString()),
                        queueStatusClickAction = onClick
                    )
                )
            else -> Optional.empty()
        }
    }
}
