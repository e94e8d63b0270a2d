/*
 * Creates a MediaSessionUpdater from the session use case, the state supplier, the notification
 * loader, the system NotificationManager and two further dependencies whose types come from the
 * constructor.
 */
package app.di13

import android.app.NotificationManager
import app.media.session.NotificationLoader
import app.media.session.SessionUseCase
import app.playback.notification.MediaSessionUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.state.StateSupplier

internal object NotificationFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val sessionUseCase = scope.get<SessionUseCase>()
        val stateSupplier = scope.get<StateSupplier>()
        val notificationLoader = scope.get<NotificationLoader>()
        val manager = scope.get<NotificationManager>()
        // The last two get() calls carry no type argument. Kotlin infers each type from the
        // constructor parameter in that position, so changing those parameter types changes what
        // Koin resolves.
        return MediaSessionUpdater(sessionUseCase, stateSupplier, notificationLoader, manager, scope.get(), scope.get())
    }
}
