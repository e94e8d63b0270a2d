package app.graphql.adapter

/** Reads and writes app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks: its fields. */
object DeltaAdapter2 : o8.b_2<app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks> {
    val RESPONSE_NAMES = listOf("deltaToken", "delta")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks {
        var deltaToken: String? = null
        var delta: app.graphql3.FavoriteTracksDeltaQuery.Delta? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> deltaToken = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> delta = o8.d_2.c(DeltaAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks(deltaToken = deltaToken!!, delta = delta!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteTracksDeltaQuery.FavoriteTracks) {
        writer.J0("deltaToken")
        o8.d_2.a.f(writer, customScalarAdapters, value.deltaToken)
        writer.J0("delta")
        o8.d_2.c(DeltaAdapter, true).f(writer, customScalarAdapters, value.delta)
    }

    /** Reads and writes app.graphql3.FavoriteTracksDeltaQuery.Delta: its fields. */
    private object DeltaAdapter : o8.b_2<app.graphql3.FavoriteTracksDeltaQuery.Delta> {
        val RESPONSE_NAMES = listOf("newTracks", "removedTrackIds")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteTracksDeltaQuery.Delta {
            var newTracks: List<app.graphql3.FavoriteTracksDeltaQuery.NewTrack>? = null
            var removedTrackIds: List<String>? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> newTracks = o8.d_2.a(o8.d_2.c(NewTrackAdapter, true)).d(reader, customScalarAdapters)
                    1 -> removedTrackIds = o8.d_2.a(o8.d_2.a).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql3.FavoriteTracksDeltaQuery.Delta(newTracks = newTracks!!, removedTrackIds = removedTrackIds!!)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteTracksDeltaQuery.Delta) {
            writer.J0("newTracks")
            o8.d_2.a(o8.d_2.c(NewTrackAdapter, true)).f(writer, customScalarAdapters, value.newTracks)
            writer.J0("removedTrackIds")
            o8.d_2.a(o8.d_2.a).f(writer, customScalarAdapters, value.removedTrackIds)
        }
    }

    /** Reads and writes app.graphql3.FavoriteTracksDeltaQuery.NewTrack: its fields and fragments. */
    private object NewTrackAdapter : o8.b_2<app.graphql3.FavoriteTracksDeltaQuery.NewTrack> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.FavoriteTracksDeltaQuery.NewTrack {
            var __typename: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val favoriteTrackPreviewFragment = FavoriteTrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
            return app.graphql3.FavoriteTracksDeltaQuery.NewTrack(__typename = __typename!!, favoriteTrackPreviewFragment = favoriteTrackPreviewFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.FavoriteTracksDeltaQuery.NewTrack) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
            FavoriteTrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.favoriteTrackPreviewFragment)
        }
    }

    /** Reads and writes app.graphql4.FavoriteTrackPreviewFragment: its fields and fragments. */
    private object FavoriteTrackPreviewFragmentAdapter : o8.b_2<app.graphql4.FavoriteTrackPreviewFragment> {
        val RESPONSE_NAMES = listOf("__typename", "favoritedAt")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.FavoriteTrackPreviewFragment {
            var typename: String? = null
            var favoritedAt: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                    1 -> favoritedAt = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val trackPreviewFragment = app.graphql4.TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
            return app.graphql4.FavoriteTrackPreviewFragment(typename = typename!!, favoritedAt = favoritedAt!!, trackPreviewFragment = trackPreviewFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.FavoriteTrackPreviewFragment) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.typename)
            writer.J0("favoritedAt")
            o8.d_2.a.f(writer, customScalarAdapters, value.favoritedAt)
            app.graphql4.TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
        }
    }
}
