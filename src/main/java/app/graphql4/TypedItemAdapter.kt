/*
 * Reads and writes BelroFenPreviewConnectionFragment.Item, typed as Any. The object's __typename
 * comes first, and BelroFenPreviewAdapter handles the preview fields of the same object.
 * BelroFenAdapter uses this adapter for its nullable "belroFen" field.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypedItemAdapter : Adapter<Any> {
    val RESPONSE_NAMES = MiscUtils.listOfSingle("__typename")

    /**
     * Reads __typename, then BelroFenPreviewAdapter reads the rest of the same JSON object
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // promoteName is called between the __typename loop and the delegated read, and
        // BelroFenPreviewAdapter then continues on the same reader.
        reader.promoteName()

        val preview = BelroFenPreviewAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves typename null, and the !! throws.
        return BelroFenPreviewConnectionFragment.Item(typename!!, preview)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The Adapter is declared over Any, so this cast throws ClassCastException for any value
        // that is not an Item.
        value as BelroFenPreviewConnectionFragment.Item
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BelroFenPreviewAdapter.RESPONSE_NAMES
        BelroFenPreviewAdapter.toJson(writer, customScalarAdapters, value.belroFenPreviewFragment)
    }
}
