/*
 * Converts the root Data of ZenvoTorPlayQuery to and from JSON. Its single liveRadios field goes
 * to RadioAdapter5 wrapped by obj(), and the same chain is built in both fromJson and toJson.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.ZenvoTorPlayQuery
import app.json2.JsonReader
import app.json2.JsonWriter

/**
 * Root Data of ZenvoTorPlayQuery. liveRadios is required and has no null path.
 */
object LiveRadiosAdapter5 : Adapter<ZenvoTorPlayQuery.Data> {

    val RESPONSE_NAMES = listOf("liveRadios")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZenvoTorPlayQuery.Data {
        var liveRadios: ZenvoTorPlayQuery.LiveRadios? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Result 0 corresponds to liveRadios, the only entry in RESPONSE_NAMES; any other
                // result stops the loop.
                0 -> liveRadios = RadioAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When no liveRadios key was read, the !! throws a NullPointerException instead of
        // building Data.
        return ZenvoTorPlayQuery.Data(liveRadios!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPlayQuery.Data) {
        writer.name("liveRadios")
        // The value is written without a null check, since liveRadios is passed straight to the
        // obj()-wrapped RadioAdapter5.
        RadioAdapter5.obj().toJson(writer, customScalarAdapters, value.liveRadios)
    }
}
