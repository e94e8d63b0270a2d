/*
 * Reads and writes FavouriteArtistPreviewItem, handling __typename here and passing the remaining
 * fields to FavoritedAtAdapter2. Unlike the read/write delegates in the other adapters here, it
 * calls FavoritedAtAdapter2's own fromJson and toJson on the same reader and writer.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object WrapperFragmentAdapter : Adapter<FavouriteArtistPreviewItem> {

    val TYPENAME_KEY = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): FavouriteArtistPreviewItem {
        var typename: String? = null
        attributes@ while (true) {
            when (reader.selectName(TYPENAME_KEY)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@attributes
            }
        }
        // Kept ahead of the FavoritedAtAdapter2.fromJson call so that adapter picks up this object
        // where the loop stopped.
        reader.promoteName()
        val favoriteArtistPreviewFragment =
            FavoritedAtAdapter2.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was not found.
        return FavouriteArtistPreviewItem(typename!!, favoriteArtistPreviewFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavouriteArtistPreviewItem,
    ) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FavoritedAtAdapter2.toJson(writer, customScalarAdapters, value.favoriteArtistPreviewFragment)
    }
}
