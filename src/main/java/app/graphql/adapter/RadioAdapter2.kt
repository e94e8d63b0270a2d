/*
 * Reads and writes the live radios result, whose one field "radio" may be null and is handled by
 * TracksAdapter2 inside Adapters.notNull and Adapters.nullable.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object RadioAdapter2 : Adapter<ZenvoTorNowAndRecentlyPlayedQuery.LiveRadios> {
    val RESPONSE_NAMES =
        listOf("radio")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): ZenvoTorNowAndRecentlyPlayedQuery.LiveRadios {
        var radio: ZenvoTorNowAndRecentlyPlayedQuery.Radio? = null

        // Each 0 from selectName reads radio again; any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> radio = Adapters.nullable(Adapters.notNull(TracksAdapter2)).fromJson(reader, context)
                else -> break
            }
        }

        // No !! is applied here, so a response without "radio" yields a model with radio left
        // null.
        return ZenvoTorNowAndRecentlyPlayedQuery.LiveRadios(
            radio = radio
        )
    }

    override fun toJson(
        writer: JsonWriter,
        context: CustomScalarAdapters,
        value: ZenvoTorNowAndRecentlyPlayedQuery.LiveRadios,
    ) {
        writer.writeName("radio")
        Adapters.nullable(Adapters.notNull(TracksAdapter2)).toJson(writer, context, value.radio)
    }
}
