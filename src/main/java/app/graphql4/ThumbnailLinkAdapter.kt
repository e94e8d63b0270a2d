/*
 * Converts StatisticsItemFragment.Item, imported as NameValueItem, to and from JSON. d reads
 * __typename, then has NameValueAdapter read the same object into a ThumbnailLinkFragment. f
 * writes __typename followed by that adapter's fields.
 */
package app.graphql4

import app.graphql4.StatisticsItemFragment.Item as NameValueItem
import app.graphql4.ThumbnailLinkFragment as NameValueFragment
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ThumbnailLinkAdapter: Adapter<NameValueItem> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NameValueItem {
        var __typename: String? = null
        var nameValueFragment: NameValueFragment? = null

        // Read __typename; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()

        nameValueFragment = NameValueAdapter.read(reader, customScalarAdapters)
        // Both values must be non-null or !! throws, so an item without __typename fails to parse.
        return NameValueItem(
            __typename = __typename!!,
            nameValueFragment = nameValueFragment!!
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameValueItem) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        NameValueAdapter.responseNames
        NameValueAdapter.write(writer, customScalarAdapters, value.nameValueFragment)
    }
}
