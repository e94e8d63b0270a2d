/*
 * Top-level data adapter for the category pagination query. Its only field, mixRadios, is required
 * and is handed to CategoryDataAdapter through Adapters.nonNull for both reading and writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RalriNorCategoryPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object MixRadiosAdapter2: Adapter<RalriNorCategoryPaginationQuery.Data> {
  val RESPONSE_NAMES = listOf("mixRadios")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RalriNorCategoryPaginationQuery.Data {
    var mixRadios: RalriNorCategoryPaginationQuery.MixRadios? = null

    // The loop keeps the last mixRadios value seen and exits on the first selectName result other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mixRadios = Adapters.nonNull(CategoryDataAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If mixRadios never appeared, the !! throws a NullPointerException.
    return RalriNorCategoryPaginationQuery.Data(
      mixRadios = mixRadios!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriNorCategoryPaginationQuery.Data) {
    writer.writeName("mixRadios")
    Adapters.nonNull(CategoryDataAdapter).toJson(writer, customScalarAdapters, value.mixRadios)
  }
}
