package app.graphql.adapter

/** Reads and writes app.graphql3.ZenvoTorHeartbeatMutation.Data: its fields. */
object LiveRadiosAdapter : o8.b_2<app.graphql3.ZenvoTorHeartbeatMutation.Data> {
    val RESPONSE_NAMES = listOf("liveRadios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ZenvoTorHeartbeatMutation.Data {
        var liveRadios: app.graphql3.ZenvoTorHeartbeatMutation.LiveRadios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> liveRadios = o8.d_2.c(app.graphql.adapter.ReportHeartbeatAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ZenvoTorHeartbeatMutation.Data(liveRadios = liveRadios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ZenvoTorHeartbeatMutation.Data) {
        writer.J0("liveRadios")
        o8.d_2.c(app.graphql.adapter.ReportHeartbeatAdapter, true).f(writer, customScalarAdapters, value.liveRadios)
    }
}
