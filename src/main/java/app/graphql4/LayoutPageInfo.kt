package app.graphql4

/** The model that AlbumLinkAdapter reads and writes. */
data class LayoutPageInfo(val __typename: String, val pageInfoFragment: PageInfoFragment)
