/*
 * Converts a SearchAlbumsPageFragment to and from JSON through its one albums key, handled in both
 * directions by NamedWrapperAdapter wrapped in obj(true).
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of SearchAlbumsPageFragment (albums: NamedWrapperAdapter), in the object that spreads it. */
object SearchAlbumsPageFragmentAdapter : Adapter<SearchAlbumsPageFragment> {
    val RESPONSE_NAMES = listOf("albums")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchAlbumsPageFragment {
        var albums: SearchAlbumsPageFragment.Albums? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop ends by returning at the first name that is not albums. albums is
                // required, so an object without it throws NullPointerException there.
                0 -> albums = NamedWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters) as SearchAlbumsPageFragment.Albums
                else -> return SearchAlbumsPageFragment(albums!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAlbumsPageFragment) {
        writer.name("albums")
        NamedWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.albums)
    }
}
