/*
 * Converts ArtistAppearsOnAlbumsArtist to and from JSON. Its only field, albums, is required and
 * is handled by TypenamedEntityAdapter. Reading hands the albums object to an ObjectAdapter around
 * that adapter. Writing emits the albums name and then the object, either directly or through a
 * map writer.
 */
package app.graphql.adapter

import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAlbums
import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery.ArtistAppearsOnAlbumsArtist
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.json2.MapJsonWriter
import app.json2.writeAny

object AlbumsAdapter3 : Adapter<ArtistAppearsOnAlbumsArtist> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArtistAppearsOnAlbumsArtist {
    var albums: ArtistAlbums? = null
    // Index 0 of RESPONSE_FIELDS is albums, and any other selectName result ends the loop. A
    // repeated albums key overwrites the earlier value, so the last one wins.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          albums = ObjectAdapter(TypenamedEntityAdapter, true).fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // If albums never appeared, the !! throws a NullPointerException instead of building a partial
    // object.
    return ArtistAppearsOnAlbumsArtist(
      albums = albums!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistAppearsOnAlbumsArtist,
  ) {
    writer.name("albums")
    // The bare adapter writes only the fields inside the object, so both branches below open and
    // close the object themselves.
    val adapter: Adapter<ArtistAlbums> = TypenamedEntityAdapter
    val albums = value.albums
    // Buffer the object through a map writer unless the writer already is one.
    if (writer !is MapJsonWriter) {
      val mapWriter = MapJsonWriter()
      mapWriter.beginObject()
      adapter.toJson(mapWriter, customScalarAdapters, albums)
      mapWriter.endObject()
      // root() returns what the map writer built. The !! throws if that is null, and writeAny then
      // copies the map into the real writer.
      val map = mapWriter.root()
      writer.writeAny(map!!)
    } else {
      writer.beginObject()
      adapter.toJson(writer, customScalarAdapters, albums)
      writer.endObject()
    }
  }

  val RESPONSE_FIELDS: List<String> = listOf("albums")
}
