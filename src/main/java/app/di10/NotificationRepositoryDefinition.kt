/*
 * Creates a PlaybackStopTraceLogger with the one dependency the scope resolves for its constructor
 * parameter type.
 */
package app.di10

import app.trace.playback.PlaybackStopTraceLogger
import playqueue.Scope2
import um0.ParametersHolder

object NotificationRepositoryDefinition : Function2<Scope2, ParametersHolder, PlaybackStopTraceLogger> {
    override fun invoke(factory: Scope2, it: ParametersHolder): PlaybackStopTraceLogger = PlaybackStopTraceLogger(factory.get())
}
