/*
 * Contract for saving and reading user credentials; read may return null.
 */
package storage2

import app.crypto.UserCredentials

interface UserStorage {
    fun save(credentials: UserCredentials)
    fun read(): UserCredentials?
}
