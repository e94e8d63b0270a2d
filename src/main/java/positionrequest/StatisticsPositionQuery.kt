package positionrequest

/** Asks for the pager position stored under [key] for the page [pageId]. */
data class StatisticsPositionQuery(val pageId: String?, val key: String)
