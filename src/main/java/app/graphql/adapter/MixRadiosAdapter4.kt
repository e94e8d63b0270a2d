package app.graphql.adapter

/** Reads and writes app.graphql3.RalriNorTracksPaginationQuery.Data: its mixRadios through the first commit's RadioAdapter4. */
object MixRadiosAdapter4 : o8.b_2<app.graphql3.RalriNorTracksPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("mixRadios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.RalriNorTracksPaginationQuery.Data {
        var mixRadios: app.graphql3.RalriNorTracksPaginationQuery.Data.MixRadios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> mixRadios = o8.d_2.c(RadioAdapter4, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RalriNorTracksPaginationQuery.Data(mixRadios = mixRadios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.RalriNorTracksPaginationQuery.Data) {
        writer.J0("mixRadios")
        o8.d_2.c(RadioAdapter4, true).f(writer, customScalarAdapters, value.mixRadios)
    }
}
