/*
 * Converts RenbeToPageQuery.RenbeToPageTrack, combining __typename with a fragment that
 * RenbeToPageFragmentAdapter reads and writes on the same reader and writer. fromJson reads
 * __typename while selectName returns 0, calls promoteName, and then parses the fragment. toJson
 * emits __typename and then the fragment fields, opening no object of its own.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RenbeToPageQuery
import app.graphql4.RenbeToPageFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypedRecordAdapter : Adapter<RenbeToPageQuery.RenbeToPageTrack> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RenbeToPageQuery.RenbeToPageTrack {
        var __typename: String? = null

        // When selectName returns anything but 0 before __typename appears, the loop ends with
        // __typename null, and building the result then throws.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // promoteName runs once, between the loop and the fragment read. The fragment adapter then
        // continues on this same reader.
        reader.promoteName()
        val renbeToPageFragment = RenbeToPageFragmentAdapter.fromJson(reader, customScalarAdapters)
        return RenbeToPageQuery.RenbeToPageTrack(
            __typename = __typename!!,
            renbeToPageFragment = renbeToPageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenbeToPageQuery.RenbeToPageTrack) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RenbeToPageFragmentAdapter.toJson(writer, customScalarAdapters, value.renbeToPageFragment)
    }
}
