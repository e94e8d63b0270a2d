/*
 * Creates a QueueStarter from three scope lookups, each typed by the constructor parameter it
 * fills.
 */
package app.di10

import playback.queue.QueueStarter
import playqueue.Scope2
import um0.ParametersHolder

object DocumentUseCaseDefinition : Function2<Scope2, ParametersHolder, QueueStarter> {
    override fun invoke(factory: Scope2, it: ParametersHolder): QueueStarter = QueueStarter(factory.get(), factory.get(), factory.get())
}
