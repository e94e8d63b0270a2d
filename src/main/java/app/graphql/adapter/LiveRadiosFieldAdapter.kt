/*
 * Converts ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData, a data object with one
 * required liveRadios field handled by CategoryAdapter through Adapters.obj. Reading and writing
 * use the same Adapters.obj(CategoryAdapter) chain, and toJson emits only the liveRadios name and
 * its value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorCategoryPreviewQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object LiveRadiosFieldAdapter : Adapter<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData> {

    val RESPONSE_NAMES: List<String> = MiscUtils.listOfSingle("liveRadios")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData {
        var liveRadios: ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewLiveRadios? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveRadios = Adapters.obj(CategoryAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // liveRadios!! turns a missing liveRadios into a NullPointerException while the data
        // object is built, so callers never see a half-filled result.
        return ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData(
            liveRadios = liveRadios!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData) {
        writer.writeName("liveRadios")
        Adapters.obj(CategoryAdapter).toJson(writer, customScalarAdapters, value.liveRadios)
    }
}
