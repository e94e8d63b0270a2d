package app.graphql4

/** The model that PreviewFragmentAdapter2 reads and writes. */
data class ChartPageInfo(val typename: String, val pageInfoFragment: app.graphql4.PageInfoFragment)
