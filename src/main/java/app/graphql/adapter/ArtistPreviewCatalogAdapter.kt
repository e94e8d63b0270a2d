/*
 * Converts the artist preview's Catalog to and from JSON: fromJson keeps reading names until
 * selectName returns anything but 0, and toJson writes the single artist field back through the
 * same nullable TypedItemAdapter2 chain.
 */
package app.graphql.adapter

import app.graphql3.ArtistPreviewQuery.Artist
import app.graphql3.ArtistPreviewQuery.Catalog
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

/** Reads and writes the artist preview's catalog: its nullable "artist" (TypedItemAdapter2). */
object ArtistPreviewCatalogAdapter : Adapter<Catalog> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Catalog {
    var artist: Artist? = null
    while (true) {
      // RESPONSE_FIELDS has one entry, so only index 0 maps to artist; any other result ends the
      // loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> artist = TypedItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // artist stays null when the field never arrives, and Catalog is built with that null.
    return Catalog(artist = artist)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Catalog) {
    writer.name("artist")
    TypedItemAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.artist)
  }

  val RESPONSE_FIELDS: List<String> = listOf("artist")
}
