package app.graphql4

/** The model that NameValueAdapter, StatisticsItemFragment read and write. */
data class ThumbnailLinkFragment(val name: String, val value: String)
