package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object BelroFenAdapter : Adapter<ExternalLinks.Data> {
    val RESPONSE_NAMES = MiscUtils.listOfSingle("belroFen")

    /**
     * belroFen is optional, so a missing field gives Data(null) rather than an exception.
     * The loop stops at the first other name
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.Data {
        var belroFen: BelroFenPreviewConnectionFragment.Item? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> belroFen =
                    Adapters.nullable(ObjectAdapter(TypedItemAdapter, true))
                        .fromJson(reader, customScalarAdapters) as BelroFenPreviewConnectionFragment.Item?

                else -> break
            }
        }
        return ExternalLinks.Data(belroFen)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.Data) {
        // The key is written even when belroFen is null, and the nullable wrapper emits
        // the value
        writer.writeName("belroFen")
        Adapters.nullable(ObjectAdapter(TypedItemAdapter, true)).toJson(
            writer,
            customScalarAdapters,
            value.belroFen
        )
    }
}
