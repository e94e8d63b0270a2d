/*
 * Converts LayoutPageFragment.PageInfo, imported here under the alias PlaylistPageInfoWrapper, to
 * and from JSON. d loops until a result other than index 0 comes back, calls reader.l(), and reads
 * the page-info fragment with PageInfoAdapter2. f writes __typename, then has PageInfoAdapter2
 * write the fragment with no J0 name call of its own.
 */
package app.graphql4

import app.graphql4.LayoutPageFragment as PlaylistPageInfoWrapper
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageInfoWrapperAdapter: Adapter<PlaylistPageInfoWrapper.PageInfo> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPageInfoWrapper.PageInfo {
        var __typename:String? = null
        while(true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)

        // A missing __typename makes the !! throw a NullPointerException.
        return PlaylistPageInfoWrapper.PageInfo(__typename!!, pageInfoFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPageInfoWrapper.PageInfo) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)

        val tmppageInfoFragment = PageInfoAdapter2.responseNames
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
