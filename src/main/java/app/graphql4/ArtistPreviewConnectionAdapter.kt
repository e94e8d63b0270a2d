/*
 * The reader loop keeps only __typename and stops at the first key it does not select. It then
 * promotes that name and passes the reader to CoverShareItemAdapter.read. toJson mirrors this by
 * calling CoverShareItemAdapter.write after the __typename entry.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads and writes a link as its __typename followed by the fields CoverShareItemAdapter handles,
 * in the same object.
 */
object ArtistPreviewConnectionAdapter : Adapter<ExternalLinks.Link> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): ExternalLinks.Link {

        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Must run before CoverShareItemAdapter.read, which continues on the same reader from
        // where the loop stopped.
        reader.promoteName()
        val ralriNorPreviewFragment = CoverShareItemAdapter.read(reader, customScalarAdapters)

        // typename!! throws when __typename was not among the keys the loop read; a repeated
        // __typename keeps the last value.
        return ExternalLinks.Link(typename!!, ralriNorPreviewFragment)

    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.Link
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        with(value) { CoverShareItemAdapter.write(
            writer, customScalarAdapters, ralriNorPreviewFragment) }
    }
}
