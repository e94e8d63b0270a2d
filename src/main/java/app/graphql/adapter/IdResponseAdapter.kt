/*
 * Maps the Lyrics type to and from a JSON object with one field, id, which is read and written
 * through Adapters.a.
 */
package app.graphql.adapter

import app.graphql3.TrackLyricsIDQuery.Lyrics
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object IdResponseAdapter : Adapter<Lyrics> {
    val RESPONSE_NAMES = listOf("id")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Lyrics {
        var id: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // If C0 returns 0 more than once, the last id read wins.
                0 -> id = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without id leaves id null, so this throws NullPointerException instead of
        // building Lyrics.
        return Lyrics(id!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Lyrics) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
    }
}
