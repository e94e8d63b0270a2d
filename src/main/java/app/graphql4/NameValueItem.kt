package app.graphql4

/** The model that ThumbnailLinkAdapter reads and writes. */
data class NameValueItem(val __typename: String, val nameValueFragment: NameValueFragment)
