/*
 * Contract for saving, checking and removing a user's stored access-control permissions.
 */
package app.session2

import app.auth.tokens.UserAccessControlData

interface AccessControlStore {

    fun save(userAccessControlData: UserAccessControlData)

    fun hasProfiles(): Boolean

    fun hasCd(): Boolean

    fun remove()
}
