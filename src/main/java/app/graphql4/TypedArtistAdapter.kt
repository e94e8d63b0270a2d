/*
 * Converts FragmentModels.Categories to and from JSON. fromJson pulls __typename out of the
 * object, then TotalPageItemsAdapter reads the rest of that same object into
 * belroFenPreviewConnectionFragment. toJson writes __typename and lets TotalPageItemsAdapter add
 * its fields to the same object.
 */
package app.graphql4

import app.graphql4.FragmentModels.Categories

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedArtistAdapter: Adapter<Categories> {

    val TYPENAME_KEY = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Categories {
        var typename: String? = null
        attributes@ while (true) {
            when (reader.selectName(TYPENAME_KEY)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@attributes
            }
        }
        // Kept before TotalPageItemsAdapter.read, which continues in this object from where the
        // loop stopped.
        reader.promoteName()
        val belroFenPreviewConnectionFragment = TotalPageItemsAdapter.read(reader, customScalarAdapters)
        // Throws via !! when __typename is absent.
        return Categories(typename!!, belroFenPreviewConnectionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Categories) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TotalPageItemsAdapter.write(writer, customScalarAdapters, value.belroFenPreviewConnectionFragment)
    }
}
