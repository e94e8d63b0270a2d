package app.graphql.adapter

/** Reads and writes app.graphql3.IsFavoriteQuery.IsFavoriteResult: its fields. */
object OptionalFavoriteAdapter : o8.b_2<app.graphql3.IsFavoriteQuery.IsFavoriteResult> {
    val RESPONSE_NAMES = listOf("isFavorite")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.IsFavoriteQuery.IsFavoriteResult {
        var isFavorite: Boolean? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> isFavorite = o8.d_2.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.IsFavoriteQuery.IsFavoriteResult(isFavorite = isFavorite!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.IsFavoriteQuery.IsFavoriteResult) {
        writer.J0("isFavorite")
        o8.d_2.c.f(writer, customScalarAdapters, value.isFavorite)
    }
}
