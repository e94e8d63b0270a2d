/*
 * Converts a BelroFenPreviewFragment to and from four string fields of the enclosing object. On
 * the way in, id and title are nested into a BelroFenLinkFragment; on the way out, they are
 * flattened back.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of the BelroFenPreviewFragment (__typename, the BelroFenLinkFragment's id and title, cover), in the object that spreads it. */
object BelroFenPreviewAdapter : Adapter<BelroFenPreviewFragment> {
    /**
     * The branch numbers in fromJson are positions here: 0 __typename, 1 id, 2 title, 3 cover.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "cover")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BelroFenPreviewFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var cover: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> cover = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four strings are required. The !! checks run in argument order, so an object with
        // only __typename, id and title gets past the link and then fails on cover!!.
        return BelroFenPreviewFragment(typename!!, BelroFenLinkFragment(id!!, title!!), cover!!)
    }

    /**
     * Writes in RESPONSE_NAMES order, taking id and title back out of belroFenLinkFragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPreviewFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.belroFenLinkFragment.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.belroFenLinkFragment.title)
        writer.name("cover")
        StringAdapter.toJson(writer, customScalarAdapters, value.cover)
    }
}
