/*
 * Converts between JSON and the Favorites wrapper, whose one field addArtist is handled by
 * OkResponseAdapter through Adapters.c. d collects the field in a loop and builds Favorites at the
 * end. f writes the "addArtist" key and then the nested value.
 */
package app.graphql.adapter

import app.graphql3.AddArtistToFavoritesMutation.AddArtist
import app.graphql3.AddArtistToFavoritesMutation.Favorites
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AddArtistResponseAdapter : Adapter<Favorites> {
    val RESPONSE_NAMES = listOf("addArtist")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Favorites {
        var addArtist: AddArtist? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // If C0 returns 0 more than once, the later value replaces the earlier one.
                0 -> addArtist = Adapters.c(OkResponseAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when the loop ends without C0 ever returning 0, because
        // addArtist is then still null.
        return Favorites(addArtist!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Favorites) {
        writer.J0("addArtist")
        Adapters.c(OkResponseAdapter).f(writer, customScalarAdapters, value.addArtist)
    }
}
