package music.queue_api.playqueue.domain.model

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import serializers.UuidSerializer
import java.util.UUID

/**
 * @param displayIndex Index to display the QueueTrack.
 * @param originIndex Index of the QueueTrack before any shuffle operation.
 * */
@Serializable
@kotlinx.serialization.ExperimentalSerializationApi
data class QueueTrack(
    @Serializable(UuidSerializer::class)
    val uid: UUID = UUID.randomUUID(),
    val trackPreview: ContentPreview.Track,
    val displayIndex: Int,
    val laneType: LaneType,
    val previousLaneType: LaneType?,
    val originIndex: Int = displayIndex,
    val navigationBreadCrumb: AnalyticsNavigationBreadCrumb
){
    /**
     * Always generates a fresh uid and starts originIndex at displayIndex. Two tracks built this
     * way with identical content still differ under data-class equality.
     */
    constructor(trackPreview: ContentPreview.Track,
                displayIndex: Int,
                laneType: LaneType,
                previousLaneType: LaneType?,
                navigationBreadCrumb: AnalyticsNavigationBreadCrumb
    ) : this(
        UUID.randomUUID(),
        trackPreview,
        displayIndex,
        laneType,
        previousLaneType,
        displayIndex,
        navigationBreadCrumb
    )

    /** The queue entry's id, as the queue's skip takes it. */
    val id: UUID
        get() = uid

    /** The track itself, as the media session and the queue screen read it. */
    val track: ContentPreview.Track
        get() = trackPreview

    /** The lane and the entry's id, as preloading reads them. */
    val lane: LaneType
        get() = laneType

    val laneId: UUID
        get() = uid
}
