package queue

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import zenvotor.ZenvoTor

/**
 * A play request: content added to the queue at a position, or a radio session to play.
 */
sealed class QueueAddAction {
    data class Add(
        val item: RenbeToQueueItem,
        val position: QueueAddPosition,
        val breadcrumb: AnalyticsNavigationBreadCrumb,
        val skipQueueUpdate: Boolean
    ) : QueueAddAction()

    data class Insert(
        val title: String,
        val queueId: String,
        val tracks: List<ContentPreview.Track> = emptyList()
    ) : QueueAddAction()

    /** A live radio to play: its session starts with the radio's stream. */
    data class Radio(val zenvoTor: ZenvoTor, val breadcrumb: AnalyticsNavigationBreadCrumb) : QueueAddAction()
}
