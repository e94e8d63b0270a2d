/*
 * Converts ExternalLinks.RadioSection values, which pair a __typename string with a fragment, to
 * and from JSON. d collects __typename in the RESPONSE_NAMES loop, calls reader.l(), and passes
 * the same reader to RadioSectionFragmentAdapter. f writes __typename, then has that adapter write
 * the fragment on the same writer with no J0 name call of its own.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistHeaderSectionAdapter: Adapter<ExternalLinks.RadioSection> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.RadioSection {
        var __typename:String? = null
        while(true) {
            // Only index 0 is taken. Any other result ends the loop, and a repeated index 0
            // replaces the earlier value.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.l()
        val ralriNorCategoryPreviewFragment = RadioSectionFragmentAdapter.read(reader, customScalarAdapters)

        // The !! throws a NullPointerException when the loop ended before any index-0 match.
        return ExternalLinks.RadioSection(__typename!!, ralriNorCategoryPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.RadioSection) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)

        val tmpmixRadioCategoryPreviewFragment = RadioSectionFragmentAdapter.RESPONSE_NAMES
        RadioSectionFragmentAdapter.write(writer, customScalarAdapters, value.ralriNorCategoryPreviewFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
