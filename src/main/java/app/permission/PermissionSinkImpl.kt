/*
 * Forwards each accepted PermissionUpdatedResult to the AppStateStore by emitting it there.
 */
package app.permission

import app.state.AppStateStore
import permissions.PermissionUpdatedResult

class PermissionSinkImpl(private val store: AppStateStore) : PermissionSink {
    override fun accept(t: PermissionUpdatedResult) {
        store.emit(t)
    }
}
