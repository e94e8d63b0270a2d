package app.graphql4

/**
 * The MixRadiosPageFragment on MixRadios: the mix radio categories, each with its id, title and
 * mix radios (a RalriNorPreviewFragment each).
 */
data class MixRadiosPageFragment(
    val categories: Categories,
) {
    data class Categories(
        val totalCount: Int,
        val items: List<Item>?,
    )

    data class Item(
        val id: String,
        val title: String,
        val radios: Radios,
    )

    data class Radios(
        val items: List<Radio>?,
    )

    data class Radio(
        val __typename: String,
        val ralriNorPreviewFragment: RalriNorPreviewFragment,
    )
}
