/*
 * Converts SearchMixedSectionsQuery.Data, whose required search field is parsed by
 * TypedChartNodeAdapter inside ObjectAdapter. On the write side, the search fields are wrapped in
 * an object explicitly. A BufferedJsonWriter receives beginObject, the fields and endObject
 * directly. Any other writer gets that same object built first in a fresh BufferedJsonWriter and
 * then passed over as one value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.SearchMixedSectionsQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue
import j9.MiscUtils

object SearchFieldAdapter : Adapter<SearchMixedSectionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("search")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchMixedSectionsQuery.Data {
        var search: SearchMixedSectionsQuery.Search? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read through ObjectAdapter over TypedChartNodeAdapter, while toJson wraps the
                // sections in an object itself.
                0 -> search = ObjectAdapter(TypedChartNodeAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // search!! makes the field required, and a response without it throws
        // NullPointerException.
        return SearchMixedSectionsQuery.Data(
            search = search!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMixedSectionsQuery.Data) {
        writer.writeName("search")
        val search = value.search
        // Only this branch writes straight into the caller's writer; the other goes through a
        // separate writer.
        if (writer is BufferedJsonWriter) {
            writer.beginObject()
            TypedChartNodeAdapter.toJson(writer, customScalarAdapters, search)
            writer.endObject()
        } else {
            // Other writers receive the object through a buffered copy
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypedChartNodeAdapter.toJson(bufferedWriter, customScalarAdapters, search)
            bufferedWriter.endObject()
            // writer.writeValue receives whatever bufferedWriter.root() returns after endObject,
            // and root!! throws NullPointerException if that is null.
            val root = bufferedWriter.root()
            writer.writeValue(root!!)
        }
    }
}
