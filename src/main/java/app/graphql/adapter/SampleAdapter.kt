package app.graphql.adapter

import app.graphql3.PlaybackSampleQuery

object SampleAdapter : o8.b_2<PlaybackSampleQuery.Playback> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sample"
    )

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaybackSampleQuery.Playback {
        var sample: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // The cast is to String?, so a null sample is accepted.
                    sample = o8.d_2.b(o8.d_2.a).d(reader, customScalarAdapters) as String?
                }

                else -> break
            }
        }

        // There is no !!, so a missing "sample" yields null instead of an exception.
        return PlaybackSampleQuery.Playback(
            sample = sample
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: PlaybackSampleQuery.Playback
    ) {
        writer.J0("sample")
        o8.d_2.b(o8.d_2.a).f(writer, customScalarAdapters, value.sample)

    }
}
