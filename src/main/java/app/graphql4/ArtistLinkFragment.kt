/*
 * Plain data holder pairing a non-null id with a non-null title.
 */
package app.graphql4

data class ArtistLinkFragment(
    val id: String,
    val title: String,
)
