/*
 * Turns a page entry into FavoriteTrackPreviewConnectionFragment.Item and back; f mirrors d by
 * writing __typename first, then letting FavoriteEntryAdapter.write add its fields to the same
 * object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A favourite track on a page: its __typename, then the same object read again by FavoriteEntryAdapter. */
object ItemFragmentAdapter : Adapter<FavoriteTrackPreviewConnectionFragment.Item> {
  val responseNames = listOf(
    "__typename",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTrackPreviewConnectionFragment.Item {
    // Stays null until the __typename key is read. If it never appears, the !! below throws
    // NullPointerException, although FavoriteEntryAdapter.read has already run by then.
    var typename: String? = null
    while (true) {
      // Only case 0 is handled; any other index ends the loop.
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val favorite = FavoriteEntryAdapter.read(reader, customScalarAdapters)
    return FavoriteTrackPreviewConnectionFragment.Item(
      __typename = typename!!,
      favoriteTrackPreviewFragment = favorite,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTrackPreviewConnectionFragment.Item) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    FavoriteEntryAdapter.RESPONSE_NAMES
    FavoriteEntryAdapter.write(writer, customScalarAdapters, value.favoriteTrackPreviewFragment)
  }
}
