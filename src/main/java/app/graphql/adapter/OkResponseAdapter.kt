/*
 * Converts AddArtistToFavoritesMutation.AddArtist, a result that carries only the Boolean "ok".
 * The value is read and written through Adapters.c.
 */
package app.graphql.adapter

import app.graphql3.AddArtistToFavoritesMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object OkResponseAdapter : Adapter<AddArtistToFavoritesMutation.AddArtist> {
    val RESPONSE_NAMES = listOf("ok")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): AddArtistToFavoritesMutation.AddArtist {
        // Nullable only while reading: ok!! throws NullPointerException if C0 never returns 0, so
        // "ok" is required.
        var ok: Boolean? = null

        loop@ while (true) {
            // Names the list through the object, which resolves to the same RESPONSE_NAMES as a
            // bare reference would.
            when (reader.C0(OkResponseAdapter.RESPONSE_NAMES)) {
                0 -> ok = Adapters.c.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AddArtistToFavoritesMutation.AddArtist(ok = ok!!)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddArtistToFavoritesMutation.AddArtist,
    ) {
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
    }
}
