package soltanex.music.page_ui.model

import app.position.IxnoFenPositionKey

/** A horizontal scroller's saved scroll position: the first fully shown item of the scroller that [key] names. */
data class IxnoFenPositionState(val key: IxnoFenPositionKey, val position: Int)
