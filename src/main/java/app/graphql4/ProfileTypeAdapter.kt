package app.graphql4

object ProfileTypeAdapter : o8.b_2<Any> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): NotificationPreviewConnectionFragment.PageInfo {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
		// Page-info fields are read from the same reader after the key loop, so this call must
		// follow it.
		val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException.
        return NotificationPreviewConnectionFragment.PageInfo(typename!!, pageInfoFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Any) {
        val pageInfo = value as NotificationPreviewConnectionFragment.PageInfo
        writer.J0("__typename"); o8.d_2.a.f(writer, customScalarAdapters, pageInfo.typename); PageInfoAdapter2.write(writer, customScalarAdapters, pageInfo.pageInfoFragment);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
