package app.graphql.adapter

@Suppress("ClassName")
internal object `ItemPageVariablesAdapter` : o8.b_2<app.graphql3.LayoutItemPageQuery> {
    @JvmStatic
    fun writeVariables(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: app.graphql3.LayoutItemPageQuery,
    ) {
        // Only after and imageSize are optional here. first, itemId and pageId are always written.
        if (value.after is app.graphql2.Optional.Present) {
          writer.J0("after")
          o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, value.after)
        }
        writer.J0("first")
        // first uses o8.d_2.b directly, without the o8.d_2.d wrapping the optional fields get.
        o8.d_2.b.f(writer, customScalarAdapters, value.first)
        writer.J0("itemId")
        o8.d_2.a.f(writer, customScalarAdapters, value.itemId)
        writer.J0("pageId")
        o8.d_2.a.f(writer, customScalarAdapters, value.pageId)
        if (value.imageSize is app.graphql2.Optional.Present) {
          writer.J0("imageSize")
          o8.d_2.d(o8.d_2.f_3).f(writer, customScalarAdapters, value.imageSize)
        }
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: app.graphql3.LayoutItemPageQuery,
    ) {
        writeVariables(writer, customScalarAdapters, value)
    }

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.LayoutItemPageQuery {
        // Reading is not supported and always throws IllegalStateException.
        error("Input type used in output position")
    }
}
