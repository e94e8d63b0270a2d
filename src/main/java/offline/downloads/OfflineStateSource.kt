/*
 * Exposes the UnitValueHolder's items stream, such as the Units OfflineStateReset emits.
 */
package offline.downloads

import app.mymusic.ui.UnitValueHolder

class OfflineStateSource(
    private val store: UnitValueHolder
): DownloadStatusSource {
    override fun build() = store.observeItems()
}
