/*
 * Converts a RenbeToPageFragment to and from one flat JSON object with __typename, id, title,
 * cover and renbeTo. id, title and cover go into the nested RenbeToPreviewFragment, and renbeTo is
 * handled by TypenameWrapperAdapter2. fromJson returns from inside the loop at the first unmatched
 * name. toJson writes the five keys in a fixed order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The fields of RenbeToPageFragment, in the object that spreads it: __typename, those of
 * RenbeToPreviewFragment (id, title, cover) and renbeTo, an object of __typename and a
 * TrackPreviewConnectionFragment (TypenameWrapperAdapter2).
 */
object RenbeToPageFragmentAdapter : Adapter<RenbeToPageFragment> {
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "cover", "renbeTo")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RenbeToPageFragment {
        var typename: String? = null
        var id: String? = null
        var title: String? = null
        var cover: String? = null
        var renbeTo: RenbeToPageFragment.RenbeTo? = null
        while (true) {
            // Any index outside 0..4 returns at once. __typename, id, title and renbeTo must have
            // been matched by then or !! throws NullPointerException, and __typename is reused as
            // the preview's own.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // cover is the only nullable field here and stays null when the key is absent.
                3 -> cover = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> renbeTo = TypenameWrapperAdapter2.obj(true).fromJson(reader, customScalarAdapters) as RenbeToPageFragment.RenbeTo
                else -> return RenbeToPageFragment(
                    __typename = typename!!,
                    renbeTo = renbeTo!!,
                    renbeToPreviewFragment = RenbeToPreviewFragment(typename, cover, RenbeToLinkFragment(id!!, title!!)),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RenbeToPageFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.renbeToPreviewFragment.renbeTo.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.renbeToPreviewFragment.renbeTo.title)
        writer.name("cover")
        // cover is written from renbeToPreviewFragment.id, the same slot that fromJson fills from
        // the cover key. A value read here therefore writes back the same cover.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.renbeToPreviewFragment.id)
        writer.name("renbeTo")
        TypenameWrapperAdapter2.obj(true).toJson(writer, customScalarAdapters, value.renbeTo)
    }
}
