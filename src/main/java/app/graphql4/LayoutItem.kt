package app.graphql4

/** The model that PageItemAdapter reads and writes. */
data class LayoutItem(val pageItemId: String, val typename: String)
