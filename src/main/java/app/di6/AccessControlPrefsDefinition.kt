/*
 * Koin definition that builds a PermissionsStore over the private SharedPreferences file
 * USER_ACCESS_CONTROL_SHARED_PREFERENCES, opened from the Context resolved in the same scope.
 */
package app.di6

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage2.PermissionsStore

object AccessControlPrefsDefinition : Function2<Scope, ParametersHolder, PermissionsStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PermissionsStore =
            PermissionsStore(p1.get<Context>(qualifier = null, clazz = Context::class)
                    .getSharedPreferences("USER_ACCESS_CONTROL_SHARED_PREFERENCES", Context.MODE_PRIVATE))
}
