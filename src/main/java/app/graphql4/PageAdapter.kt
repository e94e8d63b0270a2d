/*
 * Converts a PageWrapper, whose single field is page, to and from JSON, with d and f forwarding to
 * read and write. Both sides build the page converter from FragmentTypenameAdapter wrapped in
 * ObjectAdapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageAdapter: Adapter<PageWrapper> {
    val RESPONSE_NAMES = listOf("page")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageWrapper =
        read(reader, customScalarAdapters)

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageWrapper
    ) = write(writer, customScalarAdapters, value)

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageWrapper {
        var page: PageOfAlbums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> page = Adapters.b(ObjectAdapter(FragmentTypenameAdapter, true)).d(reader, customScalarAdapters)

                else -> break
            }
        }
        // page stays null when the input has no page field. PageWrapper takes it without !!, so a
        // missing page is not an error.
        return PageWrapper(page)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWrapper) {
        writer.J0("page")
        Adapters.b(ObjectAdapter(FragmentTypenameAdapter, true)).f(writer, customScalarAdapters, value.page)
    }
}
