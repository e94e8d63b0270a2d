package music.content_api.contentItem.chart.domain.model

import kotlinx.serialization.Serializable

/** What a chart lists; stored by its enum name. */
@Serializable
enum class ChartType { TRACK, ALBUM, InOurOpinion }
