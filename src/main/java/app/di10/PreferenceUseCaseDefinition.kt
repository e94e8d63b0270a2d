/*
 * Creates a PlaybackStopSender with the single dependency the scope resolves for its constructor
 * parameter.
 */
package app.di10

import playback.queue.PlaybackStopSender
import playqueue.Scope2
import um0.ParametersHolder

object PreferenceUseCaseDefinition : Function2<Scope2, ParametersHolder, PlaybackStopSender> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlaybackStopSender = PlaybackStopSender(factory.get())
}
