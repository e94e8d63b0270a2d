/*
 * Converts AlbumPreviewQuery.Catalog to and from JSON; its single field, album, is nullable and is
 * handled by AlbumPreviewAlbumAdapter inside ObjectAdapter and a nullable wrapper. fromJson reads
 * names until the reader reports something other than album. toJson always writes the album name,
 * and a null album goes to the nullable wrapper.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.AlbumPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object AlbumFieldAdapter : Adapter<AlbumPreviewQuery.Catalog> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("album")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewQuery.Catalog {
        var album: AlbumPreviewQuery.Album? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter chain is built again for each matched name. If album were selected a
                // second time, the later value would overwrite the earlier one.
                0 -> album = Adapters.nullable(ObjectAdapter(AlbumPreviewAlbumAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AlbumPreviewQuery.Catalog(
            album = album
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewQuery.Catalog) {
        writer.writeName("album")
        Adapters.nullable(ObjectAdapter(AlbumPreviewAlbumAdapter, true)).toJson(writer, customScalarAdapters, value.album)
    }
}
