package app.collections

/** The empty list that the binding classes take as an absent list's value. */
object EmptyList : List<Nothing> by emptyList()
