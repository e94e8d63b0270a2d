/*
 * Forwards each accepted PermissionRequest to the LibraryStateStore by emitting it there.
 */
package app.permission

import app.state.LibraryStateStore
import permissions.PermissionRequest

class PermissionStateSinkImpl(private val store: LibraryStateStore) : PermissionStateSink {
    override fun accept(t: PermissionRequest) {
        store.emit(t)
    }
}
