/*
 * Pauses or resumes the host's session on each sync value: it resumes only when sync is on and the
 * shared flag is false, and pauses otherwise.
 */
package app.startup6

import kotlin.jvm.internal.Ref

internal class SyncToggleHandler(
    private val stateHolder: Ref.BooleanRef,
    private val host: AppInitializer,
) : (Boolean) -> Unit {
    override fun invoke(isSync: Boolean) {
        if (isSync) {
            if (stateHolder.element) {
                host.sessionManager.value.pause()
            } else {
                host.sessionManager.value.resume()
            }
        } else {
            host.sessionManager.value.pause()
        }
    }
}
