/*
 * Reads and writes the object that holds an artist's albums page, which has one required field,
 * albums, handled by NodeAdapter through obj(true) in both directions.
 */
package app.graphql.adapter

import app.graphql3.ArtistAlbumsPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object AlbumsDataAdapter : Adapter<ArtistAlbumsPaginationQuery.Artist> {
    val RESPONSE_NAMES = listOf("albums")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistAlbumsPaginationQuery.Artist {
        var albums: ArtistAlbumsPaginationQuery.Albums? = null
        // The loop keeps reading while selectName returns 0 for albums, and any other result ends
        // it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> albums = NodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // albums!! throws a NullPointerException when the field was never set, so a missing albums
        // entry fails the whole parse.
        return ArtistAlbumsPaginationQuery.Artist(albums!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsPaginationQuery.Artist) {
        writer.name("albums")
        NodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.albums)
    }
}
