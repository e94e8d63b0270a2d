/*
 * Builds an AddTracksDependencies from a CurrentTrackSource and a QueueSource, in that order; the
 * module binds the result to AddTracksUseCase.
 */
package app.di10
import app.playqueue.addtracks.AddTracksDependencies
import download.playback.QueueSource

import music.queue.playqueue.CurrentTrackSource

object PlaylistFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param = scope.a<CurrentTrackSource>(null, CurrentTrackSource::class, null)
        val param2 = scope.a<QueueSource>(null, QueueSource::class, null)
        
        return AddTracksDependencies(param, param2)
    }
}
