/*
 * Works out the display state of one queued download once, at construction. Example: a FAILED
 * download that is first and not paused gives isFailed true, showDivider false, isActionEnabled
 * false and progress 0.
 */
package app.downloadqueue.adapter

import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState

data class DownloadQueueTrackPresenter(
        val trackDownload: TrackDownload,
        val isFirst: Boolean,
        val isPaused: Boolean,
        @JvmField val clickAction: () -> Unit
) {
    /**
     * Pausing overrides the failed state, so a paused failed item is not shown as failed.
     */
    @JvmField val isFailed = trackDownload.state == TrackDownloadState.FAILED && !isPaused
    @JvmField val showDivider = isFirst && !isFailed && !isPaused
    @JvmField val isActionEnabled = isPaused || (!isFirst && !isFailed)
    val downloadId = trackDownload.downloadId.hashCode().toLong()
    @JvmField val trackTitle = trackDownload.trackTitle
    @JvmField val artistTitle = trackDownload.artistTitle
    @JvmField val coverUrl = trackDownload.coverUrl
    /**
     * Converts a percentage to a 0 to 1 fraction, so 45 gives 0.45; a failed download always shows
     * 0.
     */
    @JvmField val progress = if (trackDownload.state == TrackDownloadState.FAILED) 0f else trackDownload.percentComplete / 100f
}
