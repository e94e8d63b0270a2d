/*
 * Converts a RecommendationPreviewFragment to and from JSON, with d and f only forwarding to read
 * and write. read collects __typename, cover and subtitle from the object, then hands the same
 * object to IdTitleTypenameAdapter for the embedded link fragment. write emits the three own
 * fields, then passes the fragment to that adapter's write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CoverSubtitleAdapter: Adapter<RecommendationPreviewFragment> {
    val RESPONSE_NAMES = listOf("__typename", "cover", "subtitle")
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPreviewFragment =
        read(reader, customScalarAdapters)
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPreviewFragment) {
        write(writer, customScalarAdapters, value)
    }
    /**
     * A repeated field name overwrites the earlier value, since each pass of the loop simply
     * assigns in the matched branch.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendationPreviewFragment {
        var __typename: String? = null
        var cover: String? = null
        var subtitle: String? = null
        var recommendationLinkFragment: RecommendationLinkFragment? = null

        // Read the own fields; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                1 -> cover = Adapters.a.d(reader, customScalarAdapters)
                2 -> subtitle = Adapters.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        recommendationLinkFragment = IdTitleTypenameAdapter.read(reader, customScalarAdapters)
        // __typename, cover and the fragment must be present or !! throws; only subtitle may stay
        // null. For example, an object carrying just __typename and cover yields a preview with
        // subtitle = null, provided the fragment read succeeds.
        return RecommendationPreviewFragment(
            typename = __typename!!,
            cover = cover!!,
            subtitle = subtitle,
            recommendationLinkFragment = recommendationLinkFragment!!
        )
    }
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationPreviewFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.typename)
        writer.J0("cover")
        Adapters.a.f(writer, customScalarAdapters, value.cover)
        writer.J0("subtitle")
        Adapters.e.f(writer, customScalarAdapters, value.subtitle)
        IdTitleTypenameAdapter.FIELD_NAMES
        IdTitleTypenameAdapter.write(writer, customScalarAdapters, value.recommendationLinkFragment)
    }
}
