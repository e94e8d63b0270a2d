package positionrequest

/** Asks for the sub-scroller state stored under [key] for the page [pageId]. */
data class PagerPositionQuery(val pageId: String?, val key: String)
