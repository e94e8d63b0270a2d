/*
 * Creates a PlainAuthTokenStore backed by the app-private SharedPreferences file named
 * TOKEN_SHARED_PREFERENCES, opened through the Context obtained from the Scope.
 */
package app.di6

import android.content.Context
import storage2.PlainAuthTokenStore
import um0.ParametersHolder
import playqueue.Scope

object OkHttpPingFactory : Function2<Scope, ParametersHolder, PlainAuthTokenStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlainAuthTokenStore {
        return PlainAuthTokenStore(p1.a<Context>(null, Context::class, null).getSharedPreferences("TOKEN_SHARED_PREFERENCES", Context.MODE_PRIVATE))
    }
}
