/*
 * Builds its observable from LibraryStateStore.observe, the store type PermissionStateSinkImpl
 * emits requests into.
 */
package app.permission

import app.state.LibraryStateStore
import io.reactivex.rxjava3.core.Observable
import permissions.PermissionRequest

class PermissionStateSourceImpl(private val source: LibraryStateStore) : PermissionStateSource {
    override fun build(): Observable<out PermissionRequest> = source.observe()
}
