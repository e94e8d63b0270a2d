/*
 * Maps MixRadios of RalriNorTracksPaginationQuery to and from JSON. Its optional radio field goes
 * through an ObjectAdapter wrapped around TypenameTracksAdapter and made nullable, so radio may be
 * null.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.nullable
import app.graphql3.RalriNorTracksPaginationQuery
import app.json2.JsonReader
import app.json2.JsonWriter

object RadioAdapter4 : Adapter<RalriNorTracksPaginationQuery.MixRadios> {

    val RESPONSE_NAMES = listOf("radio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriNorTracksPaginationQuery.MixRadios {
        var radio: RalriNorTracksPaginationQuery.Radio? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A new ObjectAdapter around TypenameTracksAdapter, with true as its second
                // argument, is built on each matched key and then wrapped with nullable().
                0 -> radio = ObjectAdapter(TypenameTracksAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // radio is passed on without !!, so a missing or null radio gives MixRadios(null).
        return RalriNorTracksPaginationQuery.MixRadios(radio)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorTracksPaginationQuery.MixRadios) {
        writer.name("radio")
        // toJson builds the same ObjectAdapter chain, with the same true argument, so reading and
        // writing use one configuration.
        ObjectAdapter(TypenameTracksAdapter, true).nullable().toJson(writer, customScalarAdapters, value.radio)
    }
}
