/*
 * Each run emits one Unit into the held UnitValueHolder as a signal with no payload.
 */
package offline.downloads

import app.mymusic.ui.UnitValueHolder

class OfflineStateReset(
    private val store: UnitValueHolder,
): RunnableTask {
    override fun run() {
        store.emit(Unit)
    }
}
