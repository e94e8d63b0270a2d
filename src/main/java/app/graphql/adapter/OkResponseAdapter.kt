package app.graphql.adapter

import app.graphql3.AddArtistToFavoritesMutation
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object OkResponseAdapter : b_2<AddArtistToFavoritesMutation.AddArtist> {
    val RESPONSE_NAMES = listOf("ok")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): AddArtistToFavoritesMutation.AddArtist {
        var ok: Boolean? = null

        // Any result other than 0 ends the loop. Repeated "ok" keeps the last value.
        loop@ while (true) {
            when (reader.C0(OkResponseAdapter.RESPONSE_NAMES)) {
                0 -> ok = d_2.c.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // "ok" is required. If it is absent, !! throws NullPointerException.
        return AddArtistToFavoritesMutation.AddArtist(ok = ok!!)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: AddArtistToFavoritesMutation.AddArtist,
    ) {
        writer.J0("ok")
        d_2.c.f(writer, customScalarAdapters, value.ok)
    }
}
