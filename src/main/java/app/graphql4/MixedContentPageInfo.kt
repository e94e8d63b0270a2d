package app.graphql4

/** The model that TypedPreviewAdapter reads and writes. */
data class MixedContentPageInfo(val typeName: String, val pageInfoFragment: app.graphql4.PageInfoFragment)
