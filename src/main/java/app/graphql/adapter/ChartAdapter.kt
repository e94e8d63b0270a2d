/*
 * Converts ChartPreviewQuery.Charts, which has one nullable chart field. In both d and f that
 * field goes through TypedMediaAdapter inside ObjectAdapter(..., true) and then Adapters.b.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("ClassName")
object `ChartAdapter` : Adapter<app.graphql3.ChartPreviewQuery.Charts> {
	override fun d(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters
	): app.graphql3.ChartPreviewQuery.Charts {
		// Left null if branch 0 never runs, and Charts is built with that null; it does not throw
		// the way the !! adapters do.
		var chart: app.graphql3.ChartPreviewQuery.Chart? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> {
					// nullable, buffered object adapter
					chart = Adapters.b(ObjectAdapter(TypedMediaAdapter, true)).d(reader, customScalarAdapters)
				}

				else -> {
					break
				}
			}
		}
		return app.graphql3.ChartPreviewQuery.Charts(
				chart = chart,
		)
	}

	private val RESPONSE_NAMES = listOf("chart")

	override fun f(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: app.graphql3.ChartPreviewQuery.Charts
	) {
		writer.J0("chart")
		// Keep this wrapping identical to the one in d, so that what f writes has the shape d
		// reads.
		Adapters.b(ObjectAdapter(TypedMediaAdapter, true)).f(writer, customScalarAdapters, value.chart)
	}
}
