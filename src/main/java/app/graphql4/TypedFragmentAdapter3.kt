/*
 * Converts FragmentModels.Recommendations, imported as TypedFragment, to and from JSON. d reads
 * __typename, then lets ChildLinkAdapter read the same object into a
 * RecommendationPreviewConnection. f writes __typename followed by ChildLinkAdapter's fields.
 */
package app.graphql4

import app.graphql4.FragmentModels.Recommendations as TypedFragment
import app.graphql4.RecommendationPreviewConnection as ChildLinkFragment
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedFragmentAdapter3: Adapter<TypedFragment> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TypedFragment {
        var __typename: String? = null
        var linkFragment: ChildLinkFragment? = null

        // Read __typename; any other field name ends the loop
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the object from its start
        reader.l()
        // Any field not matched above is left for ChildLinkAdapter, which reads only after the
        // reader.l() call.
        linkFragment = ChildLinkAdapter.read(reader, customScalarAdapters)
        // A missing __typename or a null ChildLinkAdapter result makes !! throw a
        // NullPointerException.
        return TypedFragment(
            __typename = __typename!!,
            linkFragment = linkFragment!!
        )
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        ChildLinkAdapter.RESPONSE_NAMES
        ChildLinkAdapter.write(writer, customScalarAdapters, value.linkFragment)
    }
}
