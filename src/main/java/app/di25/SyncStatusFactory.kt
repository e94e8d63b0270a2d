/*
 * Builds an AndroidAutoItemFactory from android.auto, taking its source dependency by type from
 * the Koin scope.
 */
package app.di25

import android.auto.AndroidAutoItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncStatusFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AndroidAutoItemFactory(
            source = scope.get()
        )
    }
}
