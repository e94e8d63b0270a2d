package app.usecase

import soltanex.music.page_ui.model.IxnoFenPositionState

/** Saves a horizontal scroller's scroll position, so that the page shows it there again when the row comes back. */
interface ItemService {
    fun set(state: IxnoFenPositionState)
}
