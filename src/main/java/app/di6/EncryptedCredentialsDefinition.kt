/*
 * Koin definition that builds a ProfileRepository from two UserStorage instances resolved from the
 * scope.
 */
package app.di6

import app.session2.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import storage2.UserStorage

object EncryptedCredentialsDefinition : Function2<Scope, ParametersHolder, ProfileRepository> {
    /**
     * Positional order matters: the unqualified store goes first, then the one named
     * ENCRYPTED_USER_CREDENTIALS.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileRepository = ProfileRepository(
            p1.get(qualifier = null, clazz = UserStorage::class),
            p1.get(qualifier = named("ENCRYPTED_USER_CREDENTIALS"), clazz = UserStorage::class),
    )
}
