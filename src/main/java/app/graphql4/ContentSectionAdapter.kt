package app.graphql4

import java.io.IOException
import music.input.models.DisplayType
import app.adapter2.LicenseAdapter

/** The fields of LayoutItemSectionFragment, in the object that spreads it; its content is PageItemAdapter's, its link LayoutItemLinkAdapter's. */
class ContentSectionAdapter : o8.b_2<LayoutItemSectionFragment> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): LayoutItemSectionFragment =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: LayoutItemSectionFragment) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        /**
         * Branches 0 to 3 follow this order.
         */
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
            reader: s8.e_2,
            customScalarAdapters: o8.o_2,
        ): LayoutItemSectionFragment {
            // Only typename is required. displayType, content and refreshFrequency stay null when
            // absent.
            var typename: String? = null
            var displayType: DisplayType? = null
            var content: LayoutItem? = null
            var refreshFrequency: Int? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                    // toJson wraps LicenseAdapter in o8.d_2.b the same way. Keep the two in step.
                    1 -> displayType = o8.d_2.b(LicenseAdapter).d(reader, customScalarAdapters)
                    // The chain o8.d_2.b(o8.d_2.c(PageItemAdapter)) is repeated in toJson. Both
                    // must change together.
                    2 -> content = o8.d_2.b(o8.d_2.c(
							PageItemAdapter)).d(reader, customScalarAdapters) as LayoutItem?
                    3 -> refreshFrequency = o8.d_2.f_3.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This call sits between the loop and LayoutItemLinkAdapter.read on the same reader.
            // Keep that order.
            reader.l()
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
            writer: s8.f,
            customScalarAdapters: o8.o_2,
            value: LayoutItemSectionFragment,
        ) {
            // J0 is called for all four names even when a value is null. What a null produces is
            // left to each adapter.
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
            writer.J0("displayType")
            o8.d_2.b(LicenseAdapter).f(writer, customScalarAdapters, value.displayType)
            writer.J0("content")
            o8.d_2.b(o8.d_2.c(PageItemAdapter)).f(writer, customScalarAdapters, value.content)
            writer.J0("refreshFrequency")
            o8.d_2.f_3.f(writer, customScalarAdapters, value.refreshFrequency)
            // extra comes last with no J0 call, mirroring fromJson, which reads it after the loop.
            LayoutItemLinkAdapter.write(writer, customScalarAdapters, value.layoutItemLinkFragment)
        }
    }
}
