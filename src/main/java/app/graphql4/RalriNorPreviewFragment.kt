/*
 * Bundles type name, cover and share strings with a CoverPreviewFragment.
 */
package app.graphql4

data class RalriNorPreviewFragment(
	val typename: String,
	val cover: String,
	val share: String,
	val ralriNorLinkFragment: CoverPreviewFragment
)
