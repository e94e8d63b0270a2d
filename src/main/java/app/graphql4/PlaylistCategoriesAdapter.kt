/*
 * Reads and writes PlaylistCategoriesData, whose only field is the required playlistCategories
 * object, parsed by TypedFragmentAdapter2 through ObjectAdapter. Writing opens that nested object
 * itself. It then either streams into a BufferedJsonWriter, or builds the object in a fresh one
 * and copies its root into the target writer. fromJson and toJson just forward to read and write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object PlaylistCategoriesAdapter : Adapter<PlaylistCategoriesData> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistCategoriesData {
        var categories: TypedFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is playlistCategories, and the whole nested object is parsed here; any
                // other selectName result ends the loop.
                0 ->
                    categories = ObjectAdapter(TypedFragmentAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException if playlistCategories never appeared.
        return PlaylistCategoriesData(
            categories = checkNotNull(categories)
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaylistCategoriesData
    ) {
        writer.writeName("playlistCategories")
        // A buffered writer takes the nested object directly; any other writer gets it as a prebuilt value tree
        if (writer is BufferedJsonWriter) {
            writer.beginObject()
            TypedFragmentAdapter2.toJson(writer, customScalarAdapters, value.categories)
            writer.endObject()
        } else {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypedFragmentAdapter2.toJson(bufferedWriter, customScalarAdapters, value.categories)
            bufferedWriter.endObject()
            // root() holds the tree built between beginObject and endObject, and checkNotNull
            // throws if it is null.
            val root = checkNotNull(bufferedWriter.root())
            writer.writeValue(root)
        }
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistCategoriesData =
        read(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaylistCategoriesData
    ) {
        write(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES = listOf("playlistCategories")
}
