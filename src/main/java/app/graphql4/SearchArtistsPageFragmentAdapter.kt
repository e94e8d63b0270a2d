package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of SearchArtistsPageFragment (artists), in the object that spreads it. */
object SearchArtistsPageFragmentAdapter : Adapter<SearchArtistsPageFragment> {
    val RESPONSE_NAMES = listOf("artists")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchArtistsPageFragment {
        var artists: SearchArtistsPageFragment.Artists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> artists = ArtistsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return SearchArtistsPageFragment(artists!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageFragment) {
        writer.name("artists")
        ArtistsAdapter.obj(true).toJson(writer, customScalarAdapters, value.artists)
    }

    /** The artists connection: its __typename, then the same object read again as the connection fragment. */
    private object ArtistsAdapter : Adapter<SearchArtistsPageFragment.Artists> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchArtistsPageFragment.Artists {
            val typename = readTypename(reader, customScalarAdapters)
            return SearchArtistsPageFragment.Artists(typename, ArtistPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchArtistsPageFragment.Artists) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ArtistPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.artistPreviewConnectionFragment)
        }
    }
}
