/*
 * Reads and writes FragmentModels.StatisticsItems, whose only field is the statisticsItems object;
 * it is parsed by an ObjectAdapter around StatisticsConnectionAdapter and stored as connection.
 * fromJson and toJson forward to read and write. write adds the braces around
 * StatisticsConnectionAdapter's output itself, going through a BufferedJsonWriter when the target
 * is not one.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object StatisticsAdapter : Adapter<FragmentModels.StatisticsItems> {

    val RESPONSE_NAMES = listOf("statisticsItems")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): FragmentModels.StatisticsItems = read(reader, customScalarAdapters)

    override fun read(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): FragmentModels.StatisticsItems {

        var connection: FragmentModels.StatisticsConnection? = null
        while (true) {
            // statisticsItems maps to index 0; a second occurrence replaces the first, and any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> connection = ObjectAdapter(StatisticsConnectionAdapter, true)
                        .fromJson(reader, customScalarAdapters, )
                else -> break
            }
        }

        // Throws when statisticsItems never appeared.
        return FragmentModels.StatisticsItems(connection!!)

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FragmentModels.StatisticsItems
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FragmentModels.StatisticsItems
    ) {
        writer.name("statisticsItems")
        // Outside a buffered writer the object is buffered first and then written as one value
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            StatisticsConnectionAdapter.toJson(bufferedWriter, customScalarAdapters, value.connection)
            bufferedWriter.endObject()
            // The buffered object, read back through root(), becomes the value of the
            // statisticsItems name already written.
            writer.writeValue(bufferedWriter.root()!!)
        } else {
            writer.beginObject()
            // A BufferedJsonWriter takes the nested object directly, so no extra buffer is made.
            StatisticsConnectionAdapter.toJson(writer, customScalarAdapters, value.connection)
            writer.endObject()
        }
    }
}
