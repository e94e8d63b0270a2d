/*
 * Converts a PlaylistLink to and from JSON. d reads __typename, then PageInfoAdapter2 reads the
 * same object into the page info fragment. f writes __typename before that adapter's fields.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistLinkAdapter: Adapter<PlaylistLink> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistLink {
        var __typename: String? = null
        var pageInfoFragment: PageInfoFragment? = null
        // Fields other than __typename end this loop and are left for PageInfoAdapter2, which
        // reads them after reader.l().
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
        // A missing __typename or a null fragment result makes !! throw a NullPointerException.
        return PlaylistLink(
            __typename = __typename!!,
            pageInfoFragment = pageInfoFragment!!
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistLink) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
