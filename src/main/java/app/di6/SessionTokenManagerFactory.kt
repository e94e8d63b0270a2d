/*
 * Builds a SessionTokenManager from two AuthTokenStorage values taken from the Scope.
 */
package app.di6

import app.session2.SessionTokenManager
import j9.MiscUtils
import storage2.AuthTokenStorage
import um0.ParametersHolder
import playqueue.Scope

object SessionTokenManagerFactory : Function2<Scope, ParametersHolder, SessionTokenManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionTokenManager {
        // The first argument is the unqualified storage and the second is the one requested with
        // the ENCRYPTED_TOKEN_STORAGE qualifier, so swapping them would swap their roles.
        return SessionTokenManager(p1.a(null, AuthTokenStorage::class, null), p1.a(null, AuthTokenStorage::class, MiscUtils.createQualifier("ENCRYPTED_TOKEN_STORAGE")))
    }
}
