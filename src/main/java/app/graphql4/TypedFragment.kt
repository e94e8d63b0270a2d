package app.graphql4

/** The model that TypedFragmentAdapter2, TypedFragmentAdapter3 read and write. */
data class TypedFragment(val typename: String, val belroFenPreviewConnectionFragment: app.graphql4.BelroFenPreviewConnectionFragment)
