package app.graphql.adapter

import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsArtist
import app.graphql3.ArtistAppearsOnAlbumsCatalog

object ArtistAdapter7 : o8.b_2<ArtistAppearsOnAlbumsCatalog> {

    val RESPONSE_NAMES: List<String> = listOf("artist")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ArtistAppearsOnAlbumsCatalog {
        var artist: ArtistAppearsOnAlbumsArtist? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // artist is optional: the cast is to ArtistAppearsOnAlbumsArtist? and no !!
                // follows, so a missing artist yields null.
                0 -> artist = o8.d_2.b(o8.d_2.c(
                    AlbumsAdapter3))
                    .d(reader, customScalarAdapters) as ArtistAppearsOnAlbumsArtist?
                else -> break
            }
        }

        return ArtistAppearsOnAlbumsCatalog(
            artist = artist,
        )
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ArtistAppearsOnAlbumsCatalog) {
        writer.J0("artist")
        // Same o8.d_2.b(o8.d_2.c(AlbumsAdapter3)) chain as d, which keeps read and write in step.
        o8.d_2.b(o8.d_2.c(AlbumsAdapter3)).f(
            writer,
            customScalarAdapters,
            value.artist
        )
    }
}
