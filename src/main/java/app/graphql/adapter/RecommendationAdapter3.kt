/*
 * Converts a Recommendation, whose kind is named by __typename, to and from JSON. d first loops on
 * reader.C0 to get __typename. It then tests three type conditions with TypeConditions.matches,
 * and for each match calls reader.l() and reads that inline fragment with its own helper.
 * Fragments whose condition does not match stay null. f writes __typename and then each non-null
 * fragment, in the same albums, tracks, playlists order that d uses.
 */
package app.graphql.adapter

import app.graphql3.RecommendationContentPaginationQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.TypeConditions
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationAdapter3 : Adapter<RecommendationContentPaginationQuery.Recommendation> {
    /**
     * Only __typename is taken in the loop; all fragment fields are read afterwards by the
     * helpers.
     */
    val RESPONSE_NAMES = listOf("__typename")


    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationContentPaginationQuery.Recommendation {
        var __typename: String? = null
        // Each of these three stays null unless its type condition matches the typename.
        var onAlbumsRecommendation: RecommendationContentPaginationQuery.OnAlbumsRecommendation? = null
        var onTracksRecommendation: RecommendationContentPaginationQuery.OnTracksRecommendation? = null
        var onPlaylistsRecommendation: RecommendationContentPaginationQuery.OnPlaylistsRecommendation? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // check throws an IllegalStateException with this message when no __typename was read,
        // before any type condition is tested.
        check(__typename != null) { "__typename was not found" }
        // Each inline fragment is read only when the typename satisfies its type condition.
        val adapterContext = customScalarAdapters.b
        // adapterContext is fetched once and reused for all three tests. Each test is made on its
        // own, with no else, so the code lets more than one fragment be read for a single
        // typename.
        val NEXT_1 = TypeConditions.matches(TypeConditions.typeCondition("AlbumsRecommendation"), adapterContext.b(), __typename, adapterContext)
        if (NEXT_1) {
            // reader.l() is called once per matched fragment, just before that fragment's helper
            // runs; with two matches it runs twice.
            reader.l()
            onAlbumsRecommendation = app.graphql.adapter.AlbumsAdapter2.readVariables(reader, customScalarAdapters)
        }
        val NEXT_2 = TypeConditions.matches(TypeConditions.typeCondition("TracksRecommendation"), adapterContext.b(), __typename, adapterContext)
        if (NEXT_2) {
            reader.l()
            onTracksRecommendation = app.graphql.adapter.TracksAdapter.readTracks(reader, customScalarAdapters)
        }
        val NEXT_3 = TypeConditions.matches(TypeConditions.typeCondition("PlaylistsRecommendation"), adapterContext.b(), __typename, adapterContext)
        if (NEXT_3) {
            reader.l()
            onPlaylistsRecommendation = app.graphql.adapter.PlaylistsFieldAdapter.readPlaylists(reader, customScalarAdapters)
        }

        return RecommendationContentPaginationQuery.Recommendation(
            __typename = __typename,
            onAlbumsRecommendation = onAlbumsRecommendation,
            onTracksRecommendation = onTracksRecommendation,
            onPlaylistsRecommendation = onPlaylistsRecommendation,
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendationContentPaginationQuery.Recommendation
    ) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // Null fragments write nothing, so a value built by d writes back only __typename and the
        // fragments whose conditions matched.
        value.onAlbumsRecommendation?.let { app.graphql.adapter.AlbumsAdapter2.writeVariables(writer, customScalarAdapters, it) }
        value.onTracksRecommendation?.let { app.graphql.adapter.TracksAdapter.writeTracks(writer, customScalarAdapters, it) }
        value.onPlaylistsRecommendation?.let { app.graphql.adapter.PlaylistsFieldAdapter.writePlaylists(writer, customScalarAdapters, it) }
    }


}
