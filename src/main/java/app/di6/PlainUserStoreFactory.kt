/*
 * Creates a PlainUserStore on the app-private SharedPreferences file
 * USER_CREDENTIALS_SHARED_PREFERENCES, opened through the Context that the Scope's a returns.
 */
package app.di6

import android.content.Context
import storage2.PlainUserStore
import um0.ParametersHolder
import playqueue.Scope

object PlainUserStoreFactory : Function2<Scope, ParametersHolder, PlainUserStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlainUserStore {
        return PlainUserStore(p1.a<Context>(null, Context::class, null).getSharedPreferences("USER_CREDENTIALS_SHARED_PREFERENCES", Context.MODE_PRIVATE))
    }
}
