package app.graphql.adapter

import music.input.models.AlbumsSorting as ArtistAlbumOrderBy
import app.graphql3.ArtistAlbumsPaginationQuery
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

object OrderByInputAdapter {
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsPaginationQuery) {
        // Only write optional properties if defined
        val after = value.after
        if (after is app.graphql2.b0_2.b_2) {
            writer.J0("after")
            Adapters.d(Adapters.e).f(writer, customScalarAdapters, after)
        }
        // first, id and orderBy are written unconditionally; only after and imageSize may be
        // skipped.
        writer.J0("first")
        Adapters.b.f(writer, customScalarAdapters, value.first)
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("orderBy")
        // orderBy goes out through its rawValue and E directly, not through an Adapters adapter like
        // the other fields.
        val m: ArtistAlbumOrderBy = value.orderBy
        writer.E(m.rawValue)
        // Only write optional properties if defined
        val imageSize = value.imageSize
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }
}
