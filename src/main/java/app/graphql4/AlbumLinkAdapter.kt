/*
 * Converts a LayoutPageInfo to and from JSON. d reads the object's __typename, then has
 * PageInfoAdapter2 read the same object into the page info fragment. f writes __typename followed
 * by whatever PageInfoAdapter2 writes for that fragment.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumLinkAdapter: Adapter<LayoutPageInfo> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutPageInfo {
        var __typename: String? = null
        var pageInfoFragment: PageInfoFragment? = null

        // Read __typename; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
        // Both values are required. A response without __typename, or a null fragment result,
        // makes !! throw a NullPointerException instead of building a partial object.
        return LayoutPageInfo(
            __typename = __typename!!,
            pageInfoFragment = pageInfoFragment!!
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutPageInfo) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
