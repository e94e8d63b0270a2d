/*
 * Holds an item's id and title, with a category known only by its id.
 */
package app.graphql4

data class ZenvoTorLinkFragment(
  val id: String,
  val title: String,
  val category: Category,
) {
  data class Category(
    val id: String,
  )
}
