/*
 * Contract for saving, reading and removing one stored authentication token; read may return null.
 */
package storage2

import app.auth.tokens.AuthenticationToken

interface AuthTokenStorage {
    fun save(token: AuthenticationToken)
    fun read(): AuthenticationToken?
    fun remove()
}
