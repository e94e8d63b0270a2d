package app.graphql.adapter

/** Reads and writes app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data: its fields. */
object LiveRadiosAdapter4 : o8.b_2<app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data> {
    val RESPONSE_NAMES = listOf("liveRadios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data {
        var liveRadios: app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.LiveRadios? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> liveRadios = o8.d_2.c(app.graphql.adapter.CategoryAdapter5, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data(liveRadios = liveRadios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery.Data) {
        writer.J0("liveRadios")
        o8.d_2.c(app.graphql.adapter.CategoryAdapter5, true).f(writer, customScalarAdapters, value.liveRadios)
    }
}
