/*
 * Decodes a polymorphic chart object for ChartItemsPaginationQuery. It reads __typename first,
 * then asks TypeConditions which type-specific fragments to read from the same reader.
 * TracksResponseAdapter reads the TracksChart part and AlbumsAdapter6 reads the AlbumsChart part;
 * each stays null when its condition does not match. toJson mirrors this by writing __typename and
 * then each fragment that is present.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.TypeConditions
import app.graphql2.CustomScalarAdapters
import app.graphql3.ChartItemsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region ChartsAdapter4
internal object ChartsAdapter4 : Adapter<ChartItemsPaginationQuery.Chart> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ChartItemsPaginationQuery.Chart {
    var __typename: String? = null
    var onTracksChart: ChartItemsPaginationQuery.OnTracksChart? = null
    var onAlbumsChart: ChartItemsPaginationQuery.OnAlbumsChart? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename fails here with an IllegalStateException carrying this message, before
    // any fragment is read.
    checkNotNull(__typename) { "__typename was not found" }
    val resolver = customScalarAdapters.resolver
    if (TypeConditions.matches(TypeConditions.typeCondition("TracksChart"), resolver.variables(),
            __typename, resolver)) {
      reader.promoteName()
      onTracksChart = TracksResponseAdapter.read(reader, customScalarAdapters)
    }

    // This check is independent, not an else-if. If both conditions match, both fragments are
    // read, and promoteName is called before each read.
    if (TypeConditions.matches(TypeConditions.typeCondition("AlbumsChart"), resolver.variables(),
            __typename, resolver)) {
      reader.promoteName()
      onAlbumsChart = AlbumsAdapter6.readAlbums(reader, customScalarAdapters)
    }

    return ChartItemsPaginationQuery.Chart(
      typename = __typename,
      onTracksChart = onTracksChart,
      onAlbumsChart = onAlbumsChart
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChartItemsPaginationQuery.Chart) {
    writer.writeName("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Each fragment is written only when it is non-null, so a chart that matched neither type is
    // written as __typename alone.
    if (value.onTracksChart != null) {
      TracksResponseAdapter.write(writer, customScalarAdapters, value.onTracksChart)
    }
    if (value.onAlbumsChart != null) {
      AlbumsAdapter6.writeAlbums(writer, customScalarAdapters, value.onAlbumsChart)
    }
  }
}
// endregion
