/*
 * Defines a GraphQL query that fetches only the id of a track's lyrics, looked up by track id. Its
 * one variable is written by hand, and CatalogAdapter6 reads the nested response.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter6
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.json2.JsonWriter

data class TrackLyricsIDQuery(
    val id: String,
): Operation<TrackLyricsIDQuery.Data> {
  override fun name(): String = "trackLyricsID"

  /**
   * Writes the single variable as a JSON string under "id", because GraphQL ID values are sent as
   * strings.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.writeName("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): ObjectAdapter<Data> =  Adapters.obj(CatalogAdapter6)

  override fun id(): String = 
      "868148ca5762288e6cf51793b19ace9386fb1db004cb8b2f2821a7865880c831"

  override fun document(): String = 
      "query trackLyricsID(\$id: ID!) { catalog { track(id: \$id) { lyrics { id } } } }"

  data class Data(
    val catalog: Catalog
  ): Operation.Data

  /**
   * Both track and lyrics are nullable, so the result is null at either level when the track or
   * its lyrics are missing.
   */
  data class Catalog(
    val track: Track?
  )

  data class Track(
    val lyrics: Lyrics?
  )

  data class Lyrics(
    val id: String
  )
}
