package app.graphql.adapter

import app.graphql3.RecommendationContentPaginationQuery

object RecommendationAdapter3 : o8.b_2<RecommendationContentPaginationQuery.Recommendation> {
    val RESPONSE_NAMES = listOf("__typename")


    /**
     * Reads __typename first, then zero or more inline fragments that it selects, all from the
     * same object.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): RecommendationContentPaginationQuery.Recommendation {
        var __typename: String? = null
        var onAlbumsRecommendation: RecommendationContentPaginationQuery.OnAlbumsRecommendation? = null
        var onTracksRecommendation: RecommendationContentPaginationQuery.OnTracksRecommendation? = null
        var onPlaylistsRecommendation: RecommendationContentPaginationQuery.OnPlaylistsRecommendation? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Any result other than 0 ends the loop. The fragment fields are left for the
                // readers below.
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Throws IllegalStateException with "__typename was not found" when absent. The fragment
        // checks below need a non-null typename.
        check(__typename != null) { "__typename was not found" }
        // Each inline fragment is read only when the typename satisfies its type condition.
        val adapterContext = customScalarAdapters.b
        // The three checks are independent, not else-if, so more than one fragment may be filled.
        // Those that fail stay null.
        val NEXT_1 = o8.m_2.a(o8.m_2.c("AlbumsRecommendation"), adapterContext.b(), __typename, adapterContext)
        if (NEXT_1) {
            reader.l()
            onAlbumsRecommendation = app.graphql.adapter.AlbumsAdapter2.readVariables(reader, customScalarAdapters)
        }
        val NEXT_2 = o8.m_2.a(o8.m_2.c("TracksRecommendation"), adapterContext.b(), __typename, adapterContext)
        if (NEXT_2) {
            reader.l()
            onTracksRecommendation = app.graphql.adapter.TracksAdapter.readTracks(reader, customScalarAdapters)
        }
        val NEXT_3 = o8.m_2.a(o8.m_2.c("PlaylistsRecommendation"), adapterContext.b(), __typename, adapterContext)
        if (NEXT_3) {
            reader.l()
            onPlaylistsRecommendation = app.graphql.adapter.PlaylistsFieldAdapter.readPlaylists(reader, customScalarAdapters)
        }

        // typename needs no !! here because check has already proven it non-null through a smart
        // cast.
        return RecommendationContentPaginationQuery.Recommendation(
            __typename = __typename,
            onAlbumsRecommendation = onAlbumsRecommendation,
            onTracksRecommendation = onTracksRecommendation,
            onPlaylistsRecommendation = onPlaylistsRecommendation,
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: RecommendationContentPaginationQuery.Recommendation
    ) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // Only non-null fragments are written. They come after __typename, in the same order they
        // are read.
        value.onAlbumsRecommendation?.let { app.graphql.adapter.AlbumsAdapter2.writeVariables(writer, customScalarAdapters, it) }
        value.onTracksRecommendation?.let { app.graphql.adapter.TracksAdapter.writeTracks(writer, customScalarAdapters, it) }
        value.onPlaylistsRecommendation?.let { app.graphql.adapter.PlaylistsFieldAdapter.writePlaylists(writer, customScalarAdapters, it) }
    }


}
