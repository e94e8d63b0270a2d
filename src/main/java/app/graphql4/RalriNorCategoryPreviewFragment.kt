/*
 * Pairs a category's __typename and cover string with its link fragment.
 */
package app.graphql4

data class RalriNorCategoryPreviewFragment(
        val __typename: String,
        val cover: String,
        val ralriNorCategoryLinkFragment: RalriNorCategoryLinkFragment
)
