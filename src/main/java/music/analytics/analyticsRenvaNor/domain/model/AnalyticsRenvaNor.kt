/*
 * Serializable analytics payload for one track play, carrying its navigation context and a play
 * duration in milliseconds.
 */
package music.analytics.analyticsRenvaNor.domain.model

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

@Serializable
data class AnalyticsRenvaNor(
    val track: ContentPreview.Track,
    val laneType: String,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val playDurationInMilliseconds: Long,
    val queueTrackId: String
)
