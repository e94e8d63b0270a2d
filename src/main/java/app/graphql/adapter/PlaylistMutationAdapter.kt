package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.AddRecommendationToPlaylistMutation
import app.json2.a_2
import app.json2.e_2
import app.json2.h_2

object PlaylistMutationAdapter : b_2<AddRecommendationToPlaylistMutation.AddRecommendation> {
    /**
     * Branch indexes 0 to 4 in d follow this order; keep the list and the branches in step.
     */
    val FIELD_NAMES = listOf(
        "playlist",
        "ok",
        "addedCount",
        "skippedCount",
        "resultingCount"
    )

    override fun d(reader: e_2, customScalarAdapters: o_2): AddRecommendationToPlaylistMutation.AddRecommendation {
        var playlist: AddRecommendationToPlaylistMutation.Playlist? = null
        var ok: Boolean? = null
        var addedCount: Int? = null
        var skippedCount: Int? = null
        var resultingCount: Int? = null
        // Fields can arrive in any order; the loop ends on the first result outside 0 to 4.
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> playlist = y_2(
                    PlaylistNodeAdapter2, true
                ).d(reader, customScalarAdapters)
                1 -> ok = d_2.c.d(reader, customScalarAdapters)
                2 -> addedCount = d_2.b.d(reader, customScalarAdapters)
                3 -> skippedCount = d_2.b.d(reader, customScalarAdapters)
                4 -> resultingCount = d_2.b.d(reader, customScalarAdapters)
                else -> {
                    // All five fields are required. Each !! throws if its field never appeared, so
                    // a response with playlist and ok but no counts fails.
                    return AddRecommendationToPlaylistMutation.AddRecommendation(
                        playlist = playlist!!,
                        ok = ok!!,
                        addedCount = addedCount!!,
                        skippedCount = skippedCount!!,
                        resultingCount = resultingCount!!
                    )
                }
            }
        }
    }

    /**
     * Writes playlist, ok, addedCount, skippedCount, resultingCount in that order.
     */
    override fun f(writer: s8.f, customScalarAdapters: o_2, value: AddRecommendationToPlaylistMutation.AddRecommendation) {
        writer.J0("playlist")
        // Objects go through a map writer unless the writer already is one
        if (writer !is h_2) {
            val mapWriter = h_2()
            mapWriter.i()
            PlaylistNodeAdapter2.f(mapWriter, customScalarAdapters, value.playlist)
            mapWriter.d()
            a_2.a(writer, mapWriter.e()!!)
        } else {
            writer.i()
            PlaylistNodeAdapter2.f(writer, customScalarAdapters, value.playlist)
            writer.d()
        }
        // The scalar fields go to the original writer, after either branch has finished.
        writer.J0("ok")
        d_2.c.f(writer, customScalarAdapters, value.ok)
        writer.J0("addedCount")
        d_2.b.f(writer, customScalarAdapters, value.addedCount)
        writer.J0("skippedCount")
        d_2.b.f(writer, customScalarAdapters, value.skippedCount)
        writer.J0("resultingCount")
        d_2.b.f(writer, customScalarAdapters, value.resultingCount)
    }
}
