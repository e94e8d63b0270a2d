/*
 * Creates a MediaStateToPlaybackStateStream with the one dependency the scope resolves for its
 * constructor parameter type.
 */
package app.di10

import player.control.MediaStateToPlaybackStateStream
import playqueue.Scope2
import um0.ParametersHolder

object ScheduleRepositoryDefinition : Function2<Scope2, ParametersHolder, MediaStateToPlaybackStateStream> {
    override fun invoke(factory: Scope2, it: ParametersHolder): MediaStateToPlaybackStateStream = MediaStateToPlaybackStateStream(factory.get())
}
