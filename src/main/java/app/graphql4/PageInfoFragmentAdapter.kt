package app.graphql4

import java.io.IOException
import app.graphql4.StatisticsPreviewConnectionFragment as PageInfoQuery

object PageInfoFragmentAdapter : o8.b_2<PageInfoQuery.PageInfoNode> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PageInfoQuery.PageInfoNode {
        var __typename: String? = null
        loop@ while (true) {
            // Any result other than 0 ends the loop.
            when (reader.C0(NAMES)) {
                0 -> __typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This must stay after the loop and before PageInfoAdapter2 reads from the
        // same reader.
        reader.l()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException, after the fragment read has already
        // run.
        return PageInfoQuery.PageInfoNode(
            typename = __typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: s8.f, customScalarAdapters: o8.o_2,
			value: PageInfoQuery.PageInfoNode) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.typename)
        // No J0 call precedes the fragment.
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
