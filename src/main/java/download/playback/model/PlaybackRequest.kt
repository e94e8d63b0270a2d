package download.playback.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

/** A request to play a preview: a track (at a position, or shuffled) or any other playable preview. */
sealed class PlaybackRequest {
    abstract val preview: ContentPreview
    abstract val breadCrumb: AnalyticsNavigationBreadCrumb

    data class Track(
        override val preview: ContentPreview.Track,
        override val breadCrumb: AnalyticsNavigationBreadCrumb,
        val shuffle: Boolean,
        val position: Int?,
    ) : PlaybackRequest()

    data class Preview(
        override val preview: ContentPreview,
        override val breadCrumb: AnalyticsNavigationBreadCrumb,
        val shuffle: Boolean,
    ) : PlaybackRequest()
}
