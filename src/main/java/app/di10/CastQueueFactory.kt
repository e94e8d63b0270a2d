/*
 * Builds a QueueSyncDeps from five dependencies fetched through scope.a and passed in the same
 * order they are fetched; params is not used.
 */
package app.di10

import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper
import music.queue.playqueue.QueueTracksSourceType

object CastQueueFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param = scope.a<QueueTracksSourceType>(null, QueueTracksSourceType::class, null)
        val param2 = scope.a<PageSourceTyped>(null, PageSourceTyped::class, null)
        val param3 = scope.a<QueueLocalToRemoteMapper>(null, QueueLocalToRemoteMapper::class, null)
        val param4 = scope.a<SettingValueSource>(null, SettingValueSource::class, null)
        val param5 = scope.a<SingleUseCase>(null, SingleUseCase::class, null)
        
        // All five types differ, so swapping two arguments here would fail to compile instead of
        // silently miswiring.
        return QueueSyncDeps(param, param2, param3, param4, param5)
    }
}
