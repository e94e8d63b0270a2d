/*
 * Reads and writes a FavouriteAlbumPreviewFragment: __typename and favoritedAt come from the
 * leading keys, and the remaining keys of the same object go to AlbumPreviewFragmentAdapter.
 * fromJson and toJson only forward to read and write. write puts both strings ahead of the
 * fragment's keys, which read needs because it stops selecting at the first other key.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoritedAdapter : Adapter<FavouriteAlbumPreviewFragment> {

    val RESPONSE_NAMES = listOf("__typename", "favoritedAt")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): FavouriteAlbumPreviewFragment = read(reader, customScalarAdapters)

    override fun read(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): FavouriteAlbumPreviewFragment {

        var typename: String? = null
        var favoritedAt: String? = null
        while (true) {
            // selectName maps a key to its index in RESPONSE_NAMES, for example favoritedAt to 1.
            // The two keys may come in either order, and anything else ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> favoritedAt = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.promoteName()
        val albumPreviewFragment = AlbumPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // Both !! checks throw if their key was absent; favoritedAt is kept as the raw string.
        return FavouriteAlbumPreviewFragment(
            typename!!,
            favoritedAt!!,
            albumPreviewFragment)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FavouriteAlbumPreviewFragment
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun write(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteAlbumPreviewFragment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("favoritedAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.favoritedAt)
        with(value) { AlbumPreviewFragmentAdapter.json(
            writer, customScalarAdapters, albumPreviewFragment) }
    }
}
