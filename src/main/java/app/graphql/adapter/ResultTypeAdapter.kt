/*
 * Reads and writes MixRadiosPageQuery.MixRadios in two parts on one reader or writer: __typename
 * here, and the rest through MixRadiosPageFragmentAdapter. Reading runs the typename loop, then
 * promoteName, then the fragment read. Writing puts __typename before the fragment's fields.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.graphql3.MixRadiosPageQuery
import app.graphql4.MixRadiosPageFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object ResultTypeAdapter: Adapter<MixRadiosPageQuery.MixRadios> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): MixRadiosPageQuery.MixRadios {
        // Only this loop assigns __typename. If it ends without matching the key, the !! below
        // throws.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters) 
                else -> break
            }
        }
        // Must stay after the loop and before the fragment read, since both use the same reader in
        // sequence.
        reader.promoteName() 
        val mixRadiosPageFragment = MixRadiosPageFragmentAdapter.read(reader, customScalarAdapters) 
        // The JSON key is __typename, but the property is typename.
        return MixRadiosPageQuery.MixRadios(
            typename = __typename!!,
            mixRadiosPageFragment = mixRadiosPageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MixRadiosPageQuery.MixRadios) {
        writer.writeName("__typename")
        // __typename goes first, ahead of the fragment fields, where fromJson's loop looks for it.
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val fragment = value.mixRadiosPageFragment
        (MixRadiosPageFragmentAdapter.RESPONSE_NAMES) 
        MixRadiosPageFragmentAdapter.write(writer, customScalarAdapters, fragment) 
    }
}
