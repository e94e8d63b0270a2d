package app.graphql.adapter

import app.graphql3.ZenvaLixPageQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.json2.e_2
import app.json2.f

/**
 * The artist adapter is wrapped in y_2(..., true), the same way for read and write. Changing one
 * side alone would break that symmetry.
 */
object ArtistInlineAdapter : b_2<ZenvaLixPageQuery.Catalog> {
    val RESPONSE_NAMES = listOf("artist")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): ZenvaLixPageQuery.Catalog {
        var artist: ZenvaLixPageQuery.Artist? = null

        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artist = d_2.b(
                    y_2(
                        TypenameArtistAdapter,
                        true
                    )
                ).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // artist is nullable here and stays null when the field never appears.
        return ZenvaLixPageQuery.Catalog(
            artist = artist,
        )
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: ZenvaLixPageQuery.Catalog,
    ) {
        writer.J0("artist")
        // Must mirror the reader's wrapping exactly, including the true flag.
        d_2.b(y_2(TypenameArtistAdapter, true)).f(
            writer,
            customScalarAdapters,
            value.artist
        )
    }
}
