/*
 * Converts Charts to and from JSON. Its single nullable chart field is delegated to ChartsAdapter4
 * inside an ObjectAdapter with the nullable wrapper. fromJson and toJson build that same chain, so
 * a change to one should be mirrored in the other.
 */
package app.graphql.adapter

import app.graphql3.ChartItemsPaginationQuery.Chart
import app.graphql3.ChartItemsPaginationQuery.Charts
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable

object ChartAdapter2 : Adapter<Charts> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Charts {
    var chart: Chart? = null
    loop@ while (true) {
      // Only index 0, chart, is handled, and any other selectName result breaks out. If chart
      // repeats, the last occurrence wins.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          chart = ObjectAdapter(ChartsAdapter4, true).nullable().fromJson(reader,
              customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // chart is optional: if the key never appears it stays null and is passed through unchecked.
    return Charts(
      chart = chart,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Charts,
  ) {
    writer.name("chart")
    ObjectAdapter(ChartsAdapter4, true).nullable().toJson(writer, customScalarAdapters,
        value.chart)
  }

  val RESPONSE_FIELDS: List<String> = listOf("chart")
}
