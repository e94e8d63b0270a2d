package app.graphql4

/** The model that IdTitleAdapter, RalriNorPreviewFragment read and write. */
data class CoverPreviewFragment(val id: String, val title: String)
