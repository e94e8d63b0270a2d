package app.graphql4

import app.graphql4.StatisticsPreviewConnectionFragment as ConnectionFragment

/** The fields of StatisticsItemConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
public object ConnectionAdapter : o8.b_2<ConnectionFragment> {
	/**
	 * The order gives totalCount index 0, pageInfo index 1 and items index 2. Reordering means
	 * changing the when branches too.
	 */
	val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

	public override fun read(
		reader: s8.e_2,
		customScalarAdapters: o8.o_2,
	 ): ConnectionFragment {
		// totalCount and items may be absent and stay null. Only pageInfo is required, and it is
		// asserted on return.
		var totalCount: Int? = null
		var pageInfo: ConnectionFragment.PageInfoNode? = null
		var items: List<ConnectionFragment.Item>? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> totalCount = o8.d_2.f_3.d(reader, customScalarAdapters)
				1 -> pageInfo = o8.y_2(PageInfoFragmentAdapter, true).d(
					reader,
					 customScalarAdapters
				)
				2 -> items = o8.d_2.b(
					o8.d_2.a(o8.y_2(SectionSummaryAdapter, true))
				).d(reader, customScalarAdapters)
				else -> break
			}
		}

		return ConnectionFragment(
			totalCount = totalCount,
			pageInfo = pageInfo!!,
			items = items
		)
	}

	public override fun write(
		writer: s8.f,
		customScalarAdapters: o8.o_2,
		value: ConnectionFragment,
	) {
		writer.J0("totalCount")
		o8.d_2.f_3.f(writer, customScalarAdapters, value.totalCount)
		writer.J0("pageInfo")
		// The object is written through a map writer unless the writer already is one
		if (writer is s8.h_2) {
			writer.i()
			PageInfoFragmentAdapter.f(writer, customScalarAdapters, value.pageInfo)
			writer.d()
		} else {
			val mapWriter = s8.h_2()
			mapWriter.i()
			PageInfoFragmentAdapter.f(mapWriter, customScalarAdapters, value.pageInfo)
			mapWriter.d()
			s8.a_2.a(writer, mapWriter.e()!!)
		}
		// Items are written through the same wrapped SectionSummaryAdapter chain that reads them,
		// keeping both directions symmetric.
		writer.J0("items")
		o8.d_2.b(o8.d_2.a(o8.y_2(SectionSummaryAdapter, true))
		).f(writer, customScalarAdapters, value.items)
	}

	public override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ConnectionFragment =
		read(reader, customScalarAdapters)

	public override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ConnectionFragment) =
		write(writer, customScalarAdapters, value)
}
