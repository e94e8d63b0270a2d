package positionrequest

import app.listitem.PositionState

/** Stores a sub-scroller's scroll state under [key] for the page [pageId]. */
data class SubScrollerPositionEvent(val pageId: String?, val key: String, val value: PositionState)
