package app.graphql4

/** The model that TypedItemFragmentAdapter reads and writes. */
data class TypedItemFragment(val typename: String, val typedItem: Any)
