/*
 * Singleton adapter for PageInfoNode, which through the PageInfoQuery import alias is
 * StatisticsPreviewConnectionFragment.PageInfoNode. d reads __typename, calls reader.l() and lets
 * PageInfoAdapter2.read build the page info fragment. f writes __typename and then delegates to
 * PageInfoAdapter2.write.
 */
package app.graphql4

import java.io.IOException
import app.graphql4.StatisticsPreviewConnectionFragment as PageInfoQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageInfoFragmentAdapter : Adapter<PageInfoQuery.PageInfoNode> {
    @JvmField
    val NAMES: List<String> = listOf("__typename")

    @Throws(IOException::class)
    public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfoQuery.PageInfoNode {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.C0(NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // This must stay after the loop and before PageInfoAdapter2 reads from the
        // same reader.
        reader.l()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
        // __typename is required: its !! throws NullPointerException if the loop never saw it.
        return PageInfoQuery.PageInfoNode(
            typename = __typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    @Throws(IOException::class)
    public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			value: PageInfoQuery.PageInfoNode) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        // No J0 call precedes the fragment write. This matches the read side, where the fragment
        // is read without a name of its own.
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
