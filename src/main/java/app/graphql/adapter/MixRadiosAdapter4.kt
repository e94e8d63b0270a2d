package app.graphql.adapter

/** Reads and writes app.graphql3.RalriNorTracksPaginationQuery.Data: its fields. */
object MixRadiosAdapter4 : o8.b_2<app.graphql3.RalriNorTracksPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RalriNorTracksPaginationQuery.Data {
        var mixRadios: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = o8.d_2.c(MixRadiosAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RalriNorTracksPaginationQuery.Data(mixRadios = mixRadios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RalriNorTracksPaginationQuery.Data) {
        writer.J0("mixRadios")
        o8.d_2.c(MixRadiosAdapter, true).f(writer, customScalarAdapters, value.mixRadios)
    }

    /** Reads and writes app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios: its fields. */
    private object MixRadiosAdapter : o8.b_2<app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios> {
        val RESPONSE_NAMES = listOf("radio")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios {
            var radio: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> radio = o8.d_2.b(o8.d_2.c(RadioAdapter, true)).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios(radio = radio)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios) {
            writer.J0("radio")
            o8.d_2.b(o8.d_2.c(RadioAdapter, true)).f(writer, customScalarAdapters, value.radio)
        }
    }

    /** Reads and writes app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio: its fields and fragments. */
    private object RadioAdapter : o8.b_2<app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio> {
        val RESPONSE_NAMES = listOf("__typename", "tracks")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio {
            var __typename: String? = null
            var tracks: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio.Tracks? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                    1 -> tracks = o8.d_2.c(TracksAdapter, true).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val ralriNorPlayFragment = app.graphql4.RalriNorPlayFragmentAdapter.read(reader, customScalarAdapters)
            return app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio(__typename = __typename!!, tracks = tracks!!, ralriNorPlayFragment = ralriNorPlayFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
            writer.J0("tracks")
            o8.d_2.c(TracksAdapter, true).f(writer, customScalarAdapters, value.tracks)
            app.graphql4.RalriNorPlayFragmentAdapter.write(writer, customScalarAdapters, value.ralriNorPlayFragment)
        }
    }

    /** Reads and writes app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio.Tracks: its fields and fragments. */
    private object TracksAdapter : o8.b_2<app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio.Tracks> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio.Tracks {
            var __typename: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val trackPreviewConnectionFragment = app.graphql4.TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
            return app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio.Tracks(__typename = __typename!!, trackPreviewConnectionFragment = trackPreviewConnectionFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios.Radio.Tracks) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
            app.graphql4.TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
        }
    }
}
