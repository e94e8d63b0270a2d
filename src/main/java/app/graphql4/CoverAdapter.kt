/*
 * Reads and writes an AlbumHeaderSectionFragment. A loop collects __typename and the optional
 * label, then AlbumPreviewFragmentAdapter reads the album preview from the same reader. Writing
 * emits __typename and label first, then the preview's own fields into the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.AlbumHeaderSectionFragment: its fields and fragments. */
object CoverAdapter : Adapter<app.graphql4.AlbumHeaderSectionFragment> {
    val RESPONSE_NAMES = listOf("__typename", "label")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.AlbumHeaderSectionFragment {
        var __typename: String? = null
        var label: String? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // Only __typename is required. label is handed over without !!, so an absent label
                // gives null, while an absent __typename throws when the fragment is built.
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                1 -> label = Adapters.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        // The preview is read from the same reader, after the loop has ended and reader.l() has
        // been called.
        val albumPreviewFragment = app.graphql4.AlbumPreviewFragmentAdapter.read(reader, customScalarAdapters)
        return app.graphql4.AlbumHeaderSectionFragment(__typename = __typename!!, label = label, albumPreviewFragment = albumPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.AlbumHeaderSectionFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("label")
        Adapters.e.f(writer, customScalarAdapters, value.label)
        // The preview is written without a name of its own, so its fields sit beside __typename
        // and label.
        app.graphql4.AlbumPreviewFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewFragment)
    }
}
