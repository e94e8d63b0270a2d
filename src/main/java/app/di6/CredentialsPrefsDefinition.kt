/*
 * Koin definition that builds an EncryptedUserStore from the scope's TokenCipher and the private
 * USER_CREDENTIALS SharedPreferences file.
 */
package app.di6

import android.content.Context
import app.auth.TokenCipher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage2.EncryptedUserStore

object CredentialsPrefsDefinition : Function2<Scope, ParametersHolder, EncryptedUserStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EncryptedUserStore {
        val sharedPreferences = p1.get<Context>(qualifier = null, clazz = Context::class)
                .getSharedPreferences("USER_CREDENTIALS", Context.MODE_PRIVATE)
        // Context and TokenCipher must both be registered, or the Koin lookup fails and no store
        // is built.
        return EncryptedUserStore(p1.get(qualifier = null, clazz = TokenCipher::class), sharedPreferences)
    }
}
