package app.graphql4

object PageAdapter: o8.b_2<PageWrapper> {
    val RESPONSE_NAMES = listOf("page")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PageWrapper =
        read(reader, customScalarAdapters)

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: PageWrapper
    ) = write(writer, customScalarAdapters, value)

    /**
     * page stays null when the field is absent, and PageWrapper takes that null as is.
     */
    override fun read(reader: s8.e_2, customScalarAdapters: o8.o_2): PageWrapper {
        var page: PageOfAlbums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> page = o8.d_2.b(o8.y_2(FragmentTypenameAdapter, true)).d(reader, customScalarAdapters)

                else -> break
            }
        }
        return PageWrapper(page)
    }

    override fun write(writer: s8.f, customScalarAdapters: o8.o_2, value: PageWrapper) {
        writer.J0("page")
        // Uses the same adapter composition as read, so both directions treat page alike.
        o8.d_2.b(o8.y_2(FragmentTypenameAdapter, true)).f(writer, customScalarAdapters, value.page)
    }
}
