/*
 * Converts a RalriNorPlayFragment to and from JSON. __typename and tracks are matched by name. The
 * RalriNorPreviewFragment part comes from CoverShareItemAdapter on the same reader and writer, so
 * its fields share the object with those two keys.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.RalriNorPlayFragment: its fields and fragments. */
object RalriNorPlayFragmentAdapter : Adapter<app.graphql4.RalriNorPlayFragment> {
    val RESPONSE_NAMES = listOf("__typename", "tracks")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.RalriNorPlayFragment {
        var __typename: String? = null
        var tracks: app.graphql4.RalriNorPlayFragment.Tracks? = null
        while (true) {
            // Following RESPONSE_NAMES, index 0 is __typename and 1 is tracks. Any other result
            // ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                1 -> tracks = Adapters.c(app.graphql.adapter.TypenamedPlaylistAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.l()
        // The preview is taken from the same reader after the name loop and reader.l(). __typename
        // and tracks must have been matched, or the !! on the next line throws
        // NullPointerException.
        val ralriNorPreviewFragment = CoverShareItemAdapter.read(reader, customScalarAdapters)
        return app.graphql4.RalriNorPlayFragment(__typename = __typename!!, tracks = tracks!!, ralriNorPreviewFragment = ralriNorPreviewFragment)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.RalriNorPlayFragment) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        writer.J0("tracks")
        Adapters.c(app.graphql.adapter.TypenamedPlaylistAdapter, true).f(writer, customScalarAdapters, value.tracks)
        CoverShareItemAdapter.write(writer, customScalarAdapters, value.ralriNorPreviewFragment)
    }
}
