/*
 * Reads and writes the two PageInfoFragment fields inside whichever object spreads the fragment.
 * fromJson returns from inside its loop as soon as selectName gives an index other than 0 or 1.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableStringAdapter
import app.graphql2.BooleanAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of PageInfoFragment (endCursor, hasNextPage), read from and written into the object
 * that spreads the fragment.
 */
object PageInfoAdapter2 : Adapter<PageInfoFragment> {
    val responseNames = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfoFragment {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        while (true) {
            // Index 0 is endCursor and 1 is hasNextPage; any other result returns at once.
            // hasNextPage!! throws NullPointerException if that field never came, while endCursor
            // may stay null.
            when (reader.selectName(responseNames)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return PageInfoFragment(endCursor = endCursor, hasNextPage = hasNextPage!!)
            }
        }
    }

    /**
     * The names are written in the order of responseNames, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoFragment) {
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
