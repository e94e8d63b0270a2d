package app.graphql.adapter

import music.input.models.AlbumsSorting as ArtistAlbumOrderBy
import app.graphql3.ArtistAlbumsPaginationQuery

object OrderByInputAdapter {
    fun writeInput(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistAlbumsPaginationQuery) {
        // Only write optional properties if defined
        val after = value.after
        if (after is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, after)
        }
        // first, id and orderBy are written unconditionally; only after and imageSize may be
        // skipped.
        writer.J0("first")
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("orderBy")
        // orderBy goes out through its rawValue and E directly, not through an o8.d_2 adapter like
        // the other fields.
        val m: ArtistAlbumOrderBy = value.orderBy
        writer.E(m.rawValue)
        // Only write optional properties if defined
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}
