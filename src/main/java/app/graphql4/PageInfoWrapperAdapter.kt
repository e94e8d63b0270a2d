package app.graphql4

import app.graphql4.LayoutPageFragment as PlaylistPageInfoWrapper

object PageInfoWrapperAdapter: o8.b_2<PlaylistPageInfoWrapper.PageInfo> {

    /**
     * __typename is collected first and pageInfoFragment is always read afterwards. A missing
     * __typename is detected only when !! throws on return.
     */
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistPageInfoWrapper.PageInfo {
        var __typename:String? = null
        while(true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)

        return PlaylistPageInfoWrapper.PageInfo(__typename!!, pageInfoFragment)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: PlaylistPageInfoWrapper.PageInfo) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)

        val tmppageInfoFragment = PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
