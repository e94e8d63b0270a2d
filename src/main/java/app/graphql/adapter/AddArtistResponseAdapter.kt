package app.graphql.adapter

import app.graphql3.AddArtistToFavoritesMutation.AddArtist
import app.graphql3.AddArtistToFavoritesMutation.Favorites

object AddArtistResponseAdapter : o8.b_2<Favorites> {
    val RESPONSE_NAMES = listOf("addArtist")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Favorites {
        var addArtist: AddArtist? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> addArtist = o8.d_2.c(OkResponseAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // addArtist is required; a response lacking it throws NullPointerException here rather
        // than building Favorites without it.
        return Favorites(addArtist!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Favorites) {
        writer.J0("addArtist")
        o8.d_2.c(OkResponseAdapter).f(writer, customScalarAdapters, value.addArtist)
    }
}
