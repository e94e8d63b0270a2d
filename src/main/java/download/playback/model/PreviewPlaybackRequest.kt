package download.playback.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

/** A request to play the downloaded tracks of a preview, from [position] or shuffled. */
data class PreviewPlaybackRequest(
    val preview: ContentPreview,
    val breadCrumb: AnalyticsNavigationBreadCrumb,
    val shuffle: Boolean,
    val position: Int,
)
