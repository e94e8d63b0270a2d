/*
 * Handles ExternalLinks.Artist as a "__typename" string plus cover-share fields owned by
 * CoverShareAdapter; reading calls l() before CoverShareAdapter.read takes the same reader.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("UNCHECKED_CAST")
object TypedDataAdapter : Adapter<Any> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.Artist {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        val coverShare = CoverShareAdapter.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return ExternalLinks.Artist(typename!!, coverShare)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Since the Adapter type is Any, a value of another type throws ClassCastException here.
        val data = value as ExternalLinks.Artist
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, data.typename);
        CoverShareAdapter.write(writer, customScalarAdapters, data.coverShare);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
