package app.position

/**
 * Names a horizontal scroller's saved scroll position: the page it is on and its identifier there.
 */
data class IxnoFenPositionKey(val pageId: String, val scrollerId: Any)
