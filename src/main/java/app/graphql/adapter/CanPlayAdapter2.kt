package app.graphql.adapter

/** Reads and writes app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency: its fields. */
object CanPlayAdapter2 : o8.b_2<app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency> {
    val RESPONSE_NAMES = listOf("canPlay")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency {
        var canPlay: app.graphql3.ConcurrencyCanPlayMutation.CanPlay? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> canPlay = o8.d_2.c(app.graphql.adapter.CanPlayAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency(canPlay = canPlay!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency) {
        writer.J0("canPlay")
        o8.d_2.c(app.graphql.adapter.CanPlayAdapter, true).f(writer, customScalarAdapters, value.canPlay)
    }
}
