package app.graphql.adapter

import app.graphql3.BelroFenPlaylistsPaginationQuery.Playlists1 as Playlists
import app.graphql4.ArtistPreviewConnectionAdapter2

object ContainerWithTypenameAdapter : o8.b_2<Playlists> {

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then the playlist preview connection fragment from the same object via
     * ArtistPreviewConnectionAdapter2.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Playlists {
        var typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)

        // Throws if "__typename" was absent.
        return Playlists(__typename = typename!!, playlistPreviewConnectionFragment = fragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Playlists) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written after "__typename", inside the same object.
        ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
    }
}
