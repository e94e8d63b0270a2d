package app.graphql4

/** The model that IdTitleAdapter3, IdTitleAdapter5 read and write. */
data class IdTitle(val id: String, val title: String)
