/*
 * Contract that maps a queue track to a Single endless-play response; WeldaVikQueueUseCase
 * implements it.
 */
package weldavik.queue

import app.core.function.SingleMapper
import endless.play.EndlessPlayTracksResponse
import music.queue_api.playqueue.domain.model.QueueTrack

interface WeldaVikUseCase : SingleMapper<QueueTrack, EndlessPlayTracksResponse>
