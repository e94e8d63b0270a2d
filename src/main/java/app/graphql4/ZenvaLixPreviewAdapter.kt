/*
 * Converts PlaylistFragment.ZenvaLixPreview between JSON and the model. A loop over reader.C0
 * picks __typename and cover, and NamedItemAdapter then reads the link fragment. Writing puts
 * those two names first and the link's fields after them.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes the ZenvaLixPreviewFragment: __typename and cover, then the ZenvaLixLinkFragment (NamedItemAdapter) from the same object. */
object ZenvaLixPreviewAdapter : Adapter<PlaylistFragment.ZenvaLixPreview> {
    val RESPONSE_NAMES = listOf("__typename", "cover")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistFragment.ZenvaLixPreview {
        var __typename: String? = null
        var cover: String? = null
        while (true) {
            // 0 and 1 index RESPONSE_NAMES, and any other result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                1 -> cover = Adapters.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        // __typename is required and throws NullPointerException when absent, while cover may stay
        // null. NamedItemAdapter.read runs only after the loop has ended and reader.l() has been
        // called.
        return PlaylistFragment.ZenvaLixPreview(__typename!!, cover, NamedItemAdapter.read(reader, customScalarAdapters))
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistFragment.ZenvaLixPreview) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("cover")
        Adapters.e.f(writer, customScalarAdapters, value.cover)
        NamedItemAdapter.write(writer, customScalarAdapters, value.zenvaLixLinkFragment)
    }
}
