// Stand-in for the Cast SDK's MediaInfo (play-services-cast is not served): what a queue item on the
// Cast device plays. Only the fields that the app reads are kept.
package com.google.android.gms.cast

class MediaInfo(
    val contentId: String?,
    val streamType: Int,
    val contentType: String?,
    val metadata: Any?,
    val streamDuration: Long,
    mediaTracks: Any?,
    textTrackStyle: Any?,
    val customDataJson: String?,
    adBreaks: Any?,
    adBreakClips: Any?,
    entity: Any?,
    vmapAdsRequest: Any?,
    val startAbsoluteTime: Long,
    contentUrl: Any?,
    atvEntity: Any?,
    hlsSegmentFormat: Any?,
    hlsVideoSegmentFormat: Any?
) {
    companion object {
        const val STREAM_TYPE_BUFFERED = 1
    }
}
