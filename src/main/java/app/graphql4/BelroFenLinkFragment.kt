/*
 * Immutable pair of a non-null id and title.
 */
package app.graphql4

data class BelroFenLinkFragment(
    val id: String,
    val title: String
)
