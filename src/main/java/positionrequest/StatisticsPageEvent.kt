package positionrequest

/** Stores a pager's selected page [value] under [key] for the page [pageId]. */
data class StatisticsPageEvent(val pageId: String?, val key: String, val value: Int)
