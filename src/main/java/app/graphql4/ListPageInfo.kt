package app.graphql4

/** The model that ChartEntryListAdapter reads and writes. */
data class ListPageInfo(val typeName: String, val pageInfoFragment: app.graphql4.PageInfoFragment)
