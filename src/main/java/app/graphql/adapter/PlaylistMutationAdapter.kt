/*
 * Converts the addRecommendation result of AddRecommendationToPlaylistMutation: a nested playlist
 * object plus an ok flag and three Int counts. d gathers the five fields in whatever order the
 * input gives them. It hands playlist to PlaylistNodeAdapter2 through ObjectAdapter and reads the
 * scalars through Adapters members. It builds the result when reader.C0 returns an index outside 0
 * to 4. f writes them back in list order, with playlist first, going through a BufferedJsonWriter
 * unless the writer already is one.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.AddRecommendationToPlaylistMutation
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.BufferedJsonWriter
import app.json2.JsonWriter

object PlaylistMutationAdapter : Adapter<AddRecommendationToPlaylistMutation.AddRecommendation> {
    /**
     * Positions 0 to 4 here are the branch numbers in d; inserting or moving an entry means
     * renumbering those branches.
     */
    val FIELD_NAMES = listOf(
        "playlist",
        "ok",
        "addedCount",
        "skippedCount",
        "resultingCount"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddRecommendationToPlaylistMutation.AddRecommendation {
        var playlist: AddRecommendationToPlaylistMutation.Playlist? = null
        var ok: Boolean? = null
        var addedCount: Int? = null
        var skippedCount: Int? = null
        var resultingCount: Int? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> playlist = ObjectAdapter(
                    PlaylistNodeAdapter2, true
                ).d(reader, customScalarAdapters)
                1 -> ok = Adapters.c.d(reader, customScalarAdapters)
                // addedCount, skippedCount and resultingCount share one adapter, so only the
                // branch number tells them apart: index 3 fills skippedCount, not addedCount.
                2 -> addedCount = Adapters.b.d(reader, customScalarAdapters)
                3 -> skippedCount = Adapters.b.d(reader, customScalarAdapters)
                4 -> resultingCount = Adapters.b.d(reader, customScalarAdapters)
                else -> {
                    // All five fields are required; the first one missing makes its !! throw
                    // NullPointerException, and no partial result is returned.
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

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddRecommendationToPlaylistMutation.AddRecommendation) {
        writer.J0("playlist")
        // Objects go through a map writer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            PlaylistNodeAdapter2.f(mapWriter, customScalarAdapters, value.playlist)
            mapWriter.d()
            // The !! throws NullPointerException if e() gives null, which stops the call before ok
            // and the counts are written.
            writeAny(writer, mapWriter.e()!!)
        } else {
            writer.i()
            PlaylistNodeAdapter2.f(writer, customScalarAdapters, value.playlist)
            writer.d()
        }
        // The scalar fields follow playlist in a fixed order that matches FIELD_NAMES.
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
        writer.J0("addedCount")
        Adapters.b.f(writer, customScalarAdapters, value.addedCount)
        writer.J0("skippedCount")
        Adapters.b.f(writer, customScalarAdapters, value.skippedCount)
        writer.J0("resultingCount")
        Adapters.b.f(writer, customScalarAdapters, value.resultingCount)
    }
}
