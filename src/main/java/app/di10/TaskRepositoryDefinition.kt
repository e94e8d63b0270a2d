/*
 * Creates a MediaPlayerStateStream with the single dependency the scope resolves for its
 * constructor parameter.
 */
package app.di10

import player.control.MediaPlayerStateStream
import playqueue.Scope2
import um0.ParametersHolder

object TaskRepositoryDefinition : Function2<Scope2, ParametersHolder, MediaPlayerStateStream> {
    override fun invoke(factory: Scope2, it: ParametersHolder): MediaPlayerStateStream = MediaPlayerStateStream(factory.get())
}
