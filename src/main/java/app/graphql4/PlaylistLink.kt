package app.graphql4

/** The model that PlaylistLinkAdapter reads and writes. */
data class PlaylistLink(val __typename: String, val pageInfoFragment: PageInfoFragment)
