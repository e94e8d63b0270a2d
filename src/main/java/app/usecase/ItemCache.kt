package app.usecase

import app.position.IxnoFenPositionKey
import soltanex.music.page_ui.model.IxnoFenPositionState

/** Reads a horizontal scroller's saved scroll position, or null when none was saved. */
interface ItemCache {
    fun get(key: IxnoFenPositionKey): IxnoFenPositionState?
}
