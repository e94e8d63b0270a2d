package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of SearchAlbumsPageFragment (albums), in the object that spreads it. */
object SearchAlbumsPageFragmentAdapter : Adapter<SearchAlbumsPageFragment> {
    val RESPONSE_NAMES = listOf("albums")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchAlbumsPageFragment {
        var albums: SearchAlbumsPageFragment.Albums? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> albums = AlbumsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> return SearchAlbumsPageFragment(albums!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAlbumsPageFragment) {
        writer.name("albums")
        AlbumsAdapter.obj(true).toJson(writer, customScalarAdapters, value.albums)
    }

    /** The albums connection: its __typename, then the same object read again as the connection fragment. */
    private object AlbumsAdapter : Adapter<SearchAlbumsPageFragment.Albums> {
        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchAlbumsPageFragment.Albums {
            val typename = readTypename(reader, customScalarAdapters)
            return SearchAlbumsPageFragment.Albums(typename, AlbumPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAlbumsPageFragment.Albums) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AlbumPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.albumPreviewConnectionFragment)
        }
    }
}
