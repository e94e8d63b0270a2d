/*
 * Builds a QueueTracksUseCase from a QueueTracksSourceType, a BooleanFlowSource, a
 * PlayQueueUseCase and a PlayQueueIndexSource obtained through p1.a.
 */
package app.di10

import app.downloads.stop.BooleanFlowSource
import app.playback.session.PlayQueueUseCase
import music.queue.playqueue.PlayQueueIndexSource
import music.queue.playqueue.QueueTracksSourceType
import queue.tracks.QueueTracksUseCase

object RecommendationDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        val queueTracksSourceType = p1.a(null, QueueTracksSourceType::class, null) as QueueTracksSourceType
        val booleanFlowSource = p1.a(null, BooleanFlowSource::class, null) as BooleanFlowSource
        val playQueueUseCase = p1.a(null, PlayQueueUseCase::class, null) as PlayQueueUseCase
        val playQueueIndexSource = p1.a(null, PlayQueueIndexSource::class, null) as PlayQueueIndexSource
        // playQueueIndexSource is fetched last but passed first; the other three keep their lookup
        // order.
        return QueueTracksUseCase(
            playQueueIndexSource,
            queueTracksSourceType,
            booleanFlowSource,
            playQueueUseCase,
        )
    }
}
