/*
 * Converts between the JSON of an object that spreads MixRadiosPageFragment and the
 * MixRadiosPageFragment model. fromJson reads the one field "categories" through the nested
 * CategoriesAdapter, which in turn reads totalCount and the list of categories through
 * RadioItemAdapter. toJson writes the same names back in the same order. Both directions share
 * CategoriesAdapter and its prebuilt items adapter, so the shape written is the shape read.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.list
import app.graphql2.nullable
import app.graphql2.obj
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of the MixRadiosPageFragment (categories), in the object that spreads it. */
object MixRadiosPageFragmentAdapter : Adapter<MixRadiosPageFragment> {
    /**
     * The position of a name here is the index that selectName returns and the when below matches,
     * so "categories" is 0.
     */
    val RESPONSE_NAMES = listOf("categories")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MixRadiosPageFragment {
        var categories: MixRadiosPageFragment.Categories? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> categories = CategoriesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing categories field leaves the variable null, and the !! then throws
        // NullPointerException, so categories is required.
        return MixRadiosPageFragment(categories!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MixRadiosPageFragment) {
        writer.name("categories")
        CategoriesAdapter.obj().toJson(writer, customScalarAdapters, value.categories)
    }

    /** The categories: their count and the categories themselves (RadioItemAdapter reads each). */
    private object CategoriesAdapter : Adapter<MixRadiosPageFragment.Categories> {
        private val names = listOf("totalCount", "items")
        /**
         * The list adapter is built once and used by both fromJson and toJson; the cast only
         * restates its type as a nullable list of Item.
         */
        @Suppress("UNCHECKED_CAST")
        private val items = RadioItemAdapter.obj().list().nullable() as Adapter<List<MixRadiosPageFragment.Item>?>

        override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MixRadiosPageFragment.Categories {
            var totalCount: Int? = null
            var itemList: List<MixRadiosPageFragment.Item>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> itemList = items.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // totalCount is required, since the !! throws when it never came, while items may stay
            // null, matching the model's Int and List<Item>?.
            return MixRadiosPageFragment.Categories(totalCount!!, itemList)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MixRadiosPageFragment.Categories) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("items")
            items.toJson(writer, customScalarAdapters, value.items)
        }
    }
}
