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

    /**
     * Content put in the queue right after the queue track whose uid is [trackId] (a track radio started
     * from the playing track), as the tracks that follow it.
     */
    data class AddItem(
        val queueItem: RenbeToQueueItem,
        val position: QueueAddPosition,
        val trackId: String,
        val externalSource: Boolean
    ) : QueueAddAction()

    /** A live radio to play: its session starts with the radio's stream. */
    data class Radio(val zenvoTor: ZenvoTor, val breadcrumb: AnalyticsNavigationBreadCrumb) : QueueAddAction()
}
