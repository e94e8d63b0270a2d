/*
 * Contract for saving, reading and removing a user's access-control data; read may return null.
 */
package storage2

import app.auth.tokens.UserAccessControlData

interface PermissionStorage {
    fun save(data: UserAccessControlData)
    fun read(): UserAccessControlData?
    fun remove()
}
