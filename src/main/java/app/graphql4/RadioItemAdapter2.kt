/*
 * Converts a RadiosSection.RadiosConnection to and from JSON. The type name comes from
 * readTypename, and the RalriNorPreviewConnection comes from RalriNorPreviewConnectionAdapter on
 * the same reader.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A mix radio category's radios: __typename, then the same object read again as a RalriNorPreviewConnectionFragment. */
object RadioItemAdapter2 : Adapter<RadiosSection.RadiosConnection> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RadiosSection.RadiosConnection {
        // The type name is taken first, and then the connection adapter gets the same reader, so
        // these two calls run in a fixed order.
        val typename = readTypename(reader, customScalarAdapters)
        return RadiosSection.RadiosConnection(typename, RalriNorPreviewConnectionAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadiosSection.RadiosConnection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, because RalriNorPreviewConnectionAdapter writes its
        // own totalCount, pageInfo and items keys into the same object.
        RalriNorPreviewConnectionAdapter.toJson(writer, customScalarAdapters, value.ralriNorPreviewConnectionFragment)
    }
}
