package app.graphql4

/** The ZenvoTorPlayFragment: a live radio's preview (ZenvoTorPreviewFragment) and its stream url. */
data class ZenvoTorPlayFragment(
    val __typename: String,
    val stream: String?,
    val zenvoTorPreviewFragment: ZenvoTorPreviewFragment,
)
