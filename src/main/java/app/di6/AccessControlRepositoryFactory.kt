/*
 * Builds a new AccessControlRepository on each invoke, around the PermissionStorage that the
 * Scope's a returns when called with no qualifier.
 */
package app.di6

import app.session2.AccessControlRepository
import storage2.PermissionStorage
import um0.ParametersHolder
import playqueue.Scope

object AccessControlRepositoryFactory : Function2<Scope, ParametersHolder, AccessControlRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccessControlRepository {
        return AccessControlRepository(p1.a(null, PermissionStorage::class, null))
    }
}
