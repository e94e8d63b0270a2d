package app.graphql.adapter

@Suppress("ClassName")
object `ChartAdapter` : o8.b_2<app.graphql3.ChartPreviewQuery.Charts> {
	override fun d(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2
	): app.graphql3.ChartPreviewQuery.Charts {
		var chart: app.graphql3.ChartPreviewQuery.Chart? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> {
					// nullable, buffered object adapter
					chart = o8.d_2.b(o8.y_2(TypedMediaAdapter, true)).d(reader, customScalarAdapters)
				}

				else -> {
					break
				}
			}
		}
		// If "chart" never matched, chart is passed on as null, since no !! check is applied.
		return app.graphql3.ChartPreviewQuery.Charts(
				chart = chart,
		)
	}

	private val RESPONSE_NAMES = listOf("chart")

	override fun f(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: app.graphql3.ChartPreviewQuery.Charts
	) {
		writer.J0("chart")
		// Keep this wrapper identical to the one used in d.
		o8.d_2.b(o8.y_2(TypedMediaAdapter, true)).f(writer, customScalarAdapters, value.chart)
	}
}
