/*
 * Converts PlaylistPreviewConnectionFragment.PageInfo to and from JSON. d reads __typename through
 * the RESPONSE_NAMES loop, calls reader.l(), and passes the reader to PageInfoAdapter2 for the
 * page-info fragment. f writes __typename, then delegates the fragment to PageInfoAdapter2.write
 * on the same writer.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageInfoFragmentAdapter2: Adapter<PlaylistPreviewConnectionFragment.PageInfo> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPreviewConnectionFragment.PageInfo {
        var __typename:String? = null
        while(true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)

        // The !! throws a NullPointerException when the loop ends without an index-0 match, so
        // __typename is required input.
        return PlaylistPreviewConnectionFragment.PageInfo(__typename!!, pageInfoFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPreviewConnectionFragment.PageInfo) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)

        val tmppageInfoFragment = PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
