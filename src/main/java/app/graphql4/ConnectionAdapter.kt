/*
 * Reads and writes the totalCount, pageInfo and items fields of a
 * StatisticsPreviewConnectionFragment, which is imported here as ConnectionFragment. read assigns
 * each field by its index in RESPONSE_NAMES until some other index comes back, then builds the
 * fragment. write emits the three names in that same order, nesting pageInfo through
 * PageInfoFragmentAdapter and items through a SectionSummaryAdapter chain. d and f only forward to
 * read and write.
 */
package app.graphql4

import app.graphql4.StatisticsPreviewConnectionFragment as ConnectionFragment
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

/** The fields of StatisticsItemConnectionFragment (totalCount, pageInfo, items), in the object that spreads it. */
public object ConnectionAdapter : Adapter<ConnectionFragment> {
	/**
	 * Each name's position is the index matched in read: 0 is totalCount, 1 is pageInfo and 2 is
	 * items, so reordering this list reassigns the fields.
	 */
	val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

	public override fun read(
		reader: JsonReader2,
		customScalarAdapters: CustomScalarAdapters,
	 ): ConnectionFragment {
		var totalCount: Int? = null
		var pageInfo: ConnectionFragment.PageInfoNode? = null
		var items: List<ConnectionFragment.Item>? = null

		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> totalCount = Adapters.f_3.d(reader, customScalarAdapters)
				1 -> pageInfo = ObjectAdapter(PageInfoFragmentAdapter, true).d(
					reader,
					 customScalarAdapters
				)
				2 -> items = Adapters.b(
					Adapters.a(ObjectAdapter(SectionSummaryAdapter, true))
				).d(reader, customScalarAdapters)
				else -> break
			}
		}

		// Only pageInfo is required: if it was never assigned, the !! throws NullPointerException,
		// while a missing totalCount or items stays null. A name seen twice keeps the later value.
		return ConnectionFragment(
			totalCount = totalCount,
			pageInfo = pageInfo!!,
			items = items
		)
	}

	public override fun write(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: ConnectionFragment,
	) {
		writer.J0("totalCount")
		Adapters.f_3.f(writer, customScalarAdapters, value.totalCount)
		writer.J0("pageInfo")
		// The object is written through a map writer unless the writer already is one
		if (writer is BufferedJsonWriter) {
			writer.i()
			PageInfoFragmentAdapter.f(writer, customScalarAdapters, value.pageInfo)
			writer.d()
		} else {
			val mapWriter = BufferedJsonWriter()
			mapWriter.i()
			PageInfoFragmentAdapter.f(mapWriter, customScalarAdapters, value.pageInfo)
			mapWriter.d()
			writeAny(writer, mapWriter.e()!!)
		}
		// Items are written through the same wrapped SectionSummaryAdapter chain that reads them,
		// keeping both directions symmetric.
		writer.J0("items")
		Adapters.b(Adapters.a(ObjectAdapter(SectionSummaryAdapter, true))
		).f(writer, customScalarAdapters, value.items)
	}

	public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ConnectionFragment =
		read(reader, customScalarAdapters)

	public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionFragment) =
		write(writer, customScalarAdapters, value)
}
