package app.graphql4

/** The ChartPreviewFragment: a chart's __typename, its cover and its ChartLinkFragment. */
data class ChartPreviewFragment(
    val typename: String,
    val cover: String,
    val chartLinkFragment: ChartLinkFragment,
)
