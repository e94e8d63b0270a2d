package app.graphql.adapter

import app.graphql2.b0_2
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ArtistSimilarArtistsPaginationQuery
import app.json2.e_2

object ImageSearchVariablesAdapter : b_2<ArtistSimilarArtistsPaginationQuery> {
    /**
     * Keys go out as after, first, id, imageSize; first and id are always written.
     */
    override fun write(writer: s8.f, customScalarAdapters: o_2, value: ArtistSimilarArtistsPaginationQuery) {
        value.after.let {
            // after is written only when it is a b0_2.b_2; any other value leaves the key out
            // entirely.
            if (it is b0_2.b_2) {
                writer.J0("after")
                d_2.d(d_2.e).f(writer, customScalarAdapters, it)
            }
        }
        writer.J0("first")
        d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        d_2.a.f(writer, customScalarAdapters, value.id)
        value.imageSize.let {
            // imageSize follows the same rule as after.
            if (it is b0_2.b_2) {
                writer.J0("imageSize")
                d_2.d(d_2.f_3).f(writer, customScalarAdapters, it)
            }
        }
    }

    // Variables are only ever written
    override fun d(reader: e_2, customScalarAdapters: o_2): ArtistSimilarArtistsPaginationQuery {
        throw UnsupportedOperationException("Variables cannot be read")
    }

    /**
     * Only delegates to write, since d always throws.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: ArtistSimilarArtistsPaginationQuery) {
        write(writer, customScalarAdapters, value)
    }
}
