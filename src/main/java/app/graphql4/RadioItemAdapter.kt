package app.graphql4

object RadioItemAdapter : o8.b_2<Any> {
    /**
     * The branch indices in d follow this order: 0 id, 1 title, 2 radios.
     */
    @JvmField val RESPONSE_KEYS = listOf("id", "title", "radios")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): MixRadiosPageFragment.Item {
        var id: String? = null
        var title: String? = null
        var radios: MixRadiosPageFragment.Radios? = null

        while (true) {
            when (reader.C0(RESPONSE_KEYS)) {
                0 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                1 -> title = o8.d_2.a.d(reader, customScalarAdapters)
                // The cast throws ClassCastException if the value read is not
                // MixRadiosPageFragment.Radios.
                2 -> radios = o8.d_2.c(RadiosAdapter).d(reader, customScalarAdapters) as MixRadiosPageFragment.Radios
                else -> break
            }
        }

        // All three fields are required, and any missing one throws NullPointerException.
        return MixRadiosPageFragment.Item(id!!, title!!, radios!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val item = value as MixRadiosPageFragment.Item
        writer.J0("id"); o8.d_2.a.f(writer, customScalarAdapters, item.id);
        writer.J0("title"); o8.d_2.a.f(writer, customScalarAdapters, item.title);
        writer.J0("radios"); o8.d_2.c(RadiosAdapter).f(writer, customScalarAdapters, item.radios)
    }
}
