package fragments

/** Reads and writes app.graphql4.ProfileFragment: its fields. */
object ProfileFragmentAdapter : o8.b_2<app.graphql4.ProfileFragment> {
    val RESPONSE_NAMES = listOf("color", "description", "id", "title", "current", "master")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.ProfileFragment {
        var color: String? = null
        var description: String? = null
        var id: String? = null
        var title: String? = null
        var current: Boolean? = null
        var master: Boolean? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> color = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> description = o8.d_2.e.d(reader, customScalarAdapters)
                2 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                3 -> title = o8.d_2.a.d(reader, customScalarAdapters)
                4 -> current = o8.d_2.c.d(reader, customScalarAdapters)
                5 -> master = o8.d_2.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.ProfileFragment(color = color!!, description = description, id = id!!, title = title!!, current = current!!, master = master!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.ProfileFragment) {
        writer.J0("color")
        o8.d_2.a.f(writer, customScalarAdapters, value.color)
        writer.J0("description")
        o8.d_2.e.f(writer, customScalarAdapters, value.description)
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
        writer.J0("title")
        o8.d_2.a.f(writer, customScalarAdapters, value.title)
        writer.J0("current")
        o8.d_2.c.f(writer, customScalarAdapters, value.current)
        writer.J0("master")
        o8.d_2.c.f(writer, customScalarAdapters, value.master)
    }
}
