package app.graphql4

/**
 * RenbeToPreviewFragment of the track radio page: the track's link fragment (id, title) as
 * renbeTo, and its cover as id (the names that the page mapper reads).
 */
data class RenbeToPreviewFragment(
    val __typename: String,
    val id: String?,
    val renbeTo: RenbeToLinkFragment
)
