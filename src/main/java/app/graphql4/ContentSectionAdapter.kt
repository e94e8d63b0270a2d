/*
 * Converts LayoutItemSectionFragment to and from JSON. fromJson fills the four listed fields until
 * C0 returns an index with no branch. It then calls reader.l() and has LayoutItemLinkAdapter.read
 * supply the link fragment from the same reader. toJson writes the four fields and then calls
 * LayoutItemLinkAdapter.write on the same writer. The companion functions do the work; d and f
 * only forward to them.
 */
package app.graphql4

import java.io.IOException
import music.input.models.DisplayType
import app.adapter2.LicenseAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The fields of LayoutItemSectionFragment, in the object that spreads it; its content is PageItemAdapter's, its link LayoutItemLinkAdapter's. */
class ContentSectionAdapter : Adapter<LayoutItemSectionFragment> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemSectionFragment =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemSectionFragment) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "__typename",
            "displayType",
            "content",
            "refreshFrequency",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): LayoutItemSectionFragment {
            // Only typename is required: its !! throws NullPointerException when __typename is
            // absent. displayType, content and refreshFrequency may stay null and are passed on as
            // null.
            var typename: String? = null
            var displayType: DisplayType? = null
            var content: LayoutItem? = null
            var refreshFrequency: Int? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                    // toJson wraps LicenseAdapter in Adapters.b the same way. Keep the two in step.
                    1 -> displayType = Adapters.b(LicenseAdapter).d(reader, customScalarAdapters)
                    // The chain Adapters.b(Adapters.c(PageItemAdapter)) is repeated in toJson. Both
                    // must change together.
                    2 -> content = Adapters.b(Adapters.c(
							PageItemAdapter)).d(reader, customScalarAdapters) as LayoutItem?
                    3 -> refreshFrequency = Adapters.f_3.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This call sits between the loop and LayoutItemLinkAdapter.read on the same reader.
            // Keep that order.
            reader.l()
            // The link fragment has no entry in NAMES and no branch in the loop above; this call
            // is the only place it is read.
            val extra = LayoutItemLinkAdapter.read(reader, customScalarAdapters)
            return LayoutItemSectionFragment(
                __typename = typename!!,
                displayType = displayType,
                content = content,
                refreshFrequency = refreshFrequency,
                layoutItemLinkFragment = extra
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LayoutItemSectionFragment,
        ) {
            // The write order is typename, displayType, content, refreshFrequency and then the
            // link fragment. This matches NAMES followed by the separate link read in fromJson.
            writer.J0("__typename")
            Adapters.a.f(writer, customScalarAdapters, value.__typename)
            writer.J0("displayType")
            Adapters.b(LicenseAdapter).f(writer, customScalarAdapters, value.displayType)
            writer.J0("content")
            Adapters.b(Adapters.c(PageItemAdapter)).f(writer, customScalarAdapters, value.content)
            writer.J0("refreshFrequency")
            Adapters.f_3.f(writer, customScalarAdapters, value.refreshFrequency)
            // Unlike the four fields above, no J0 call precedes this write; the link adapter
            // receives the writer as it stands.
            LayoutItemLinkAdapter.write(writer, customScalarAdapters, value.layoutItemLinkFragment)
        }
    }
}
