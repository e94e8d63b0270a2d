/*
 * Builds a QueueRepeatModeMapper from two positional scope.get() calls, each typed by the
 * constructor parameter at its position; parameters are unused.
 */
package app.di18

import injection.DefinitionParams
import music.queue.playqueue.QueueRepeatModeMapper
import playqueue.Scope2

class PairedRepositoryFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        return QueueRepeatModeMapper(
            scope.get(),
            scope.get()
        )
    }
}
