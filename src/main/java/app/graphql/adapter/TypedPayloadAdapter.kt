/*
 * Splits ZenvoTorPreviewQuery.ZenvoTorPreviewRadio across two adapters that share one reader or
 * writer. The loop in fromJson takes __typename, and ZenvoTorPreviewFragmentAdapter builds the
 * fragment from what follows. Both parts go into one ZenvoTorPreviewRadio. toJson follows the same
 * order, writing __typename and then handing the fragment to the fragment adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorPreviewQuery
import app.graphql4.ZenvoTorPreviewFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Adapter for ZenvoTorPreviewRadio. It reads "__typename" here and leaves all other fields to
 * ZenvoTorPreviewFragmentAdapter.
 */
object TypedPayloadAdapter: Adapter<ZenvoTorPreviewQuery.ZenvoTorPreviewRadio> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ZenvoTorPreviewQuery.ZenvoTorPreviewRadio {
        // Assigned only inside the loop. A response whose __typename is not matched there leaves
        // this null.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Must run before the fragment read. Otherwise ZenvoTorPreviewFragmentAdapter would not
        // see the name the loop stopped on.
        reader.promoteName() 
        val zenvoTorPreviewFragment = ZenvoTorPreviewFragmentAdapter.read(reader, customScalarAdapters) 
        // The !! on __typename throws when it stayed null. The JSON key __typename maps to the
        // typename property.
        return ZenvoTorPreviewQuery.ZenvoTorPreviewRadio(
            typename = __typename!!,
            zenvoTorPreviewFragment = zenvoTorPreviewFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorPreviewQuery.ZenvoTorPreviewRadio) {
        writer.writeName("__typename")
        // Written before the fragment so that it comes first, as the fromJson loop reads it.
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val fragment = value.zenvoTorPreviewFragment
        (ZenvoTorPreviewFragmentAdapter.responseNames) 
        // Writes the fragment's own fields after __typename, using the same adapter fromJson reads
        // them with.
        ZenvoTorPreviewFragmentAdapter.write(writer, customScalarAdapters, fragment) 
    }
}
