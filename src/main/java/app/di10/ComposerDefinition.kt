/*
 * Koin definition that resolves five dependencies from the scope and passes them, in fetch order,
 * to a new MediaActionsProcessor.
 */
package app.di10

import app.downloads.stop.BooleanSupplier
import app.mediaaction.MediaActionDependencies
import app.playback.actions.MediaActionsProcessor
import app.playback.control.PlayingCheck
import app.playback.control.StopAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.result.ResultStore

/**
 * Declared internal, so it is visible only inside its own Kotlin module.
 */
internal object ComposerDefinition : Function2<Scope, ParametersHolder, MediaActionsProcessor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MediaActionsProcessor {
        val playingCheck = p1.get<PlayingCheck>()
        val stopAction = p1.get<StopAction>()
        val mediaActionDependencies = p1.get<MediaActionDependencies>()
        val resultStore = p1.get<ResultStore>()
        // This BooleanSupplier type comes from app.downloads.stop, not from java.util.function.
        val booleanSupplier = p1.get<BooleanSupplier>()
        return MediaActionsProcessor(playingCheck, stopAction, mediaActionDependencies, resultStore, booleanSupplier)
    }
}
