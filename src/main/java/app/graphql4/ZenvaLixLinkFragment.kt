/*
 * Holds an id and title pair, both non-null strings.
 */
package app.graphql4

data class ZenvaLixLinkFragment(
	val id: String,
	val title: String
)
