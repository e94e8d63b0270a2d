package app.graphql4

import java.io.IOException

class PlaylistsAdapter : o8.b_2<PlaylistsQuery.PlaylistsData> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistsQuery.PlaylistsData =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistsQuery.PlaylistsData) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "playlists",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: s8.e_2,
            customScalarAdapters: o8.o_2,
        ): PlaylistsQuery.PlaylistsData {
            // This stays null unless branch 0 runs. The !! below then throws NullPointerException.
            var playlists: PlaylistsQuery.Playlists? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> playlists = o8.y_2(PlaylistAdapter, true).d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return PlaylistsQuery.PlaylistsData(
                playlists = playlists!!
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: s8.f,
            customScalarAdapters: o8.o_2,
            value: PlaylistsQuery.PlaylistsData,
        ) {
            writer.J0("playlists")
            val playlists = value.playlists
            // A writer that is not a map writer gets the object buffered first
            if (writer !is s8.h_2) {
                val buffer = s8.h_2()
                buffer.i()
                PlaylistAdapter.f(buffer, customScalarAdapters, playlists)
                buffer.d()
                // Throws NullPointerException if e() yields null after d().
                val root = buffer.e()!!
                s8.a_2.a(writer, root)
            } else {
                // Both paths call PlaylistAdapter.f between i() and d(). Keep the pair matched in
                // each branch.
                writer.i()
                PlaylistAdapter.f(writer, customScalarAdapters, playlists)
                writer.d()
            }
        }
    }
}
