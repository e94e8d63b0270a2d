/*
 * Converts a SearchArtistsPageFragment to and from JSON through its one artists key, handled in
 * both directions by TypenameWrapperAdapter wrapped in obj(true).
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of SearchArtistsPageFragment (artists: TypenameWrapperAdapter), in the object that spreads it. */
object SearchArtistsPageFragmentAdapter : Adapter<SearchArtistsPageFragment> {
    val RESPONSE_NAMES = listOf("artists")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchArtistsPageFragment {
        var artists: SearchArtistsPageFragment.Artists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop returns at the first name other than artists. If no artists key was
                // matched before that, the !! throws NullPointerException.
                0 -> artists = TypenameWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters) as SearchArtistsPageFragment.Artists
                else -> return SearchArtistsPageFragment(artists!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageFragment) {
        writer.name("artists")
        TypenameWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.artists)
    }
}
