/*
 * Builds a PlaybackController on the scope's LibraryBridge. The module binds it to
 * PlaybackIntentHandler as a factory, so each lookup creates a new controller and bridge.
 */
package app.di23

import app.bridge.LibraryBridge
import app.playback.intent.PlaybackController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlaybackIntentHandlerDefinition : (Scope, ParametersHolder) -> PlaybackController {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlaybackController {
        return PlaybackController(scope.get<LibraryBridge>())
    }
}
