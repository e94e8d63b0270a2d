/*
 * Converts AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageAlbum, which is a __typename string
 * plus a fragment handled by AlbumArtistAlbumsPageFragmentAdapter. Parsing takes __typename from
 * the read loop, calls promoteName, and then passes the same reader to the fragment's readFrom.
 * Serialising writes __typename and then calls writeTo on the same writer.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import fragment.AlbumArtistAlbumsPageFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.AlbumArtistAlbumsPageQuery
import j9.MiscUtils

object TypedNodeAdapter4 : Adapter<AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageAlbum> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageAlbum {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This call sits between the typename loop and readFrom, because the fragment continues
        // reading from this reader afterwards.
        reader.promoteName()
        // typename!! is evaluated before readFrom runs, so a missing __typename throws
        // NullPointerException before any fragment field is read.
        return AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageAlbum(
            typename = typename!!,
            albumArtistAlbumsPageFragment = AlbumArtistAlbumsPageFragmentAdapter.readFrom(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageAlbum) {
        writer.writeName("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are appended to the object the caller opened, after __typename,
        // with no beginObject or endObject here.
        AlbumArtistAlbumsPageFragmentAdapter.writeTo(writer, customScalarAdapters, value.albumArtistAlbumsPageFragment)
    }

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")
}
