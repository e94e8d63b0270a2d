/*
 * Reads and writes an ArtistAppearsOnAlbumsSectionFragment, which holds only the appearsOnAlbums
 * object. fromJson and toJson forward to read and write. Reading loops over keys and parses
 * appearsOnAlbums with an ObjectAdapter around TypenamedEntityAdapter. Writing emits that key and
 * then the object built from TypenamedEntityAdapter's output, either straight into the writer or
 * through a BufferedJsonWriter.
 */
package app.graphql4

import app.graphql.adapter.TypenamedEntityAdapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object AppearsOnAdapter : Adapter<ArtistAppearsOnAlbumsSectionFragment> {

    val RESPONSE_NAMES = listOf("appearsOnAlbums")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): ArtistAppearsOnAlbumsSectionFragment = read(reader, customScalarAdapters)

    inline override fun read(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): ArtistAppearsOnAlbumsSectionFragment {

        var appearsOnAlbums: ArtistAppearsOnAlbumsSectionFragment.AppearsOnAlbums? = null
        // selectName returns the key's index in RESPONSE_NAMES, so appearsOnAlbums is 0; any other
        // result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // TypenamedEntityAdapter parses the nested object, and a repeated key overwrites
                // the earlier value.
                0 -> appearsOnAlbums = ObjectAdapter(TypenamedEntityAdapter, true)
                        .fromJson(reader, customScalarAdapters, )
                else -> break
            }
        }

        // Throws a NullPointerException when appearsOnAlbums never appeared before the loop ended.
        return ArtistAppearsOnAlbumsSectionFragment(appearsOnAlbums!!)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistAppearsOnAlbumsSectionFragment
    ) {
        write(writer, customScalarAdapters, value)
    }

    inline override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArtistAppearsOnAlbumsSectionFragment
    ) {
        writer.name("appearsOnAlbums")
        // Outside a buffered writer the object is buffered first and then written as one value
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            // Both branches supply the braces around TypenamedEntityAdapter's output.
            bufferedWriter.beginObject()
            TypenamedEntityAdapter.toJson(bufferedWriter, customScalarAdapters, value.appearsOnAlbums)
            bufferedWriter.endObject()
            // root() holds the finished object, which is written to the outer writer as one value
            // after the appearsOnAlbums name.
            writer.writeValue(bufferedWriter.root()!!)
        } else {
            writer.beginObject()
            TypenamedEntityAdapter.toJson(writer, customScalarAdapters, value.appearsOnAlbums)
            writer.endObject()
        }
    }
}
