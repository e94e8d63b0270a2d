/*
 * Keeps user access-control data in PermissionStorage and answers permission checks from it. Each
 * check reads storage again rather than caching, and reports false when nothing is stored or the
 * permissions are null.
 */
package app.session2

import app.auth.tokens.Permission
import app.auth.tokens.UserAccessControlData
import storage2.PermissionStorage

class AccessControlRepository(
    private val storage: PermissionStorage
) : AccessControlStore {
    override fun save(userAccessControlData: UserAccessControlData) {
        storage.save(userAccessControlData)
    }

    override fun hasProfiles(): Boolean {
        return storage.read()?.permissions?.contains(Permission.PROFILES) ?: false
    }

    override fun hasCd(): Boolean {
        return storage.read()?.permissions?.contains(Permission.CD) ?: false
    }

    override fun remove() {
        storage.remove()
    }
}
