/*
 * Models the playbackSample query, which asks for the sample of one track's playback. a writes the
 * id under the "id" key through Adapters.a.f, and b returns Adapters.c applied to PlaybackAdapter.
 * playback is non-null, but sample is String?, so callers must handle a missing value.
 */
package app.graphql3

import app.graphql.adapter.PlaybackAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class PlaybackSampleQuery(
    val id: String
) : app.graphql2.d0_2<PlaybackSampleQuery.Data> {
    override fun name(): String = "playbackSample"
    override fun d(): String = OPERATION_DOCUMENT
    override fun c(): String = OPERATION_ID

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, id)
    }

    override fun b(): ObjectAdapter<Data> = Adapters.c(PlaybackAdapter)

    data class Data(
        val playback: Playback
    ) : app.graphql2.d0_2.a_2 {}

    data class Playback(
        val sample: String?
    )

    companion object {
        /**
         * The Kotlin id feeds the $id variable, which the document passes on as the trackId
         * argument of playback.
         */
        const val OPERATION_DOCUMENT: String =
            "query playbackSample(${'$'}id: ID!) { playback(trackId: ${'$'}id) { sample } }"

        const val OPERATION_ID: String = "e6781b22327650d27126bfa7de0ef293dccfa88117bbf34951b35832b6b8ef56"
    }
}
