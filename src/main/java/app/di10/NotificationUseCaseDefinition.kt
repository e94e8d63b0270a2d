/*
 * Creates a PlaybackStartTraceLogger from two scope lookups, each typed by the constructor
 * parameter it fills, in order.
 */
package app.di10

import app.trace.playback.PlaybackStartTraceLogger
import playqueue.Scope2
import um0.ParametersHolder

object NotificationUseCaseDefinition : Function2<Scope2, ParametersHolder, PlaybackStartTraceLogger> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlaybackStartTraceLogger =
        PlaybackStartTraceLogger(factory.get(), factory.get())
}
