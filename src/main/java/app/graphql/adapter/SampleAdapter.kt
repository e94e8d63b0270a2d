/*
 * Converts a Playback to and from JSON through one optional sample string, read and written with
 * Adapters.b(Adapters.a). d takes sample on each 0 result from reader.C0 and stops on any other
 * result.
 */
package app.graphql.adapter

import app.graphql3.PlaybackSampleQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SampleAdapter : Adapter<PlaybackSampleQuery.Playback> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sample"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaybackSampleQuery.Playback {
        var sample: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // The cast is to String?, so a null sample is accepted here.
                    sample = Adapters.b(Adapters.a).d(reader, customScalarAdapters) as String?
                }

                else -> break
            }
        }

        // sample is passed without !!, so a Playback whose sample was never read holds null
        // instead of throwing.
        return PlaybackSampleQuery.Playback(
            sample = sample
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaybackSampleQuery.Playback
    ) {
        writer.J0("sample")
        // "sample" is passed to writer.J0 even when value.sample is null, and the value goes
        // through the same chain d reads with.
        Adapters.b(Adapters.a).f(writer, customScalarAdapters, value.sample)

    }
}
