/*
 * Builds its observable from AppStateStore.observe, the store type PermissionSinkImpl emits
 * results into.
 */
package app.permission

import app.state.AppStateStore
import io.reactivex.rxjava3.core.Observable
import permissions.PermissionUpdatedResult

class PermissionSourceImpl(private val source: AppStateStore) : PermissionSource {
    override fun build(): Observable<out PermissionUpdatedResult> = source.observe()
}
