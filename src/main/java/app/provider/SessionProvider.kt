/*
 * Extends DatabaseProvider with an accessor for a Scope2 repository.
 */
package app.provider

import playqueue.Scope2

interface SessionProvider : DatabaseProvider {
    fun getRepository() : Scope2
}
