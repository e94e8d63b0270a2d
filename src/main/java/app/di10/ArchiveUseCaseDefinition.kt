/*
 * Creates a PlaybackEventSender with the one dependency the scope resolves for its constructor
 * parameter type.
 */
package app.di10

import playback.queue.PlaybackEventSender
import playqueue.Scope2
import um0.ParametersHolder

object ArchiveUseCaseDefinition : Function2<Scope2, ParametersHolder, PlaybackEventSender> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlaybackEventSender = PlaybackEventSender(factory.get())
}
