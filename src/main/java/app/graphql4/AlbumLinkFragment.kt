/*
 * Pairs a required id with a required title, both non-null strings.
 */
package app.graphql4

data class AlbumLinkFragment(
    val id: String,
    val title: String,
)
