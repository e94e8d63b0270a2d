/*
 * Reads and writes an ExternalLink, an object with a single required string field, externalLink.
 * fromJson and toJson only forward to read and write, so either pair behaves the same.
 */
package app.graphql4

import app.graphql2.Adapters.stringAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ExternalLinkAdapter : Adapter<ExternalLinks.ExternalLink> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.ExternalLink {
        var externalLink: String? = null
        while (true) {
            // Only index 0, externalLink, is taken, and the loop ends on any other selectName
            // result. No rewind follows, since no fragment needs the fields again.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    externalLink = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException if externalLink was absent.
        return ExternalLinks.ExternalLink(
            externalLink = checkNotNull(externalLink)
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExternalLinks.ExternalLink
    ) {
        // Uses the same key as RESPONSE_NAMES, so what is written here reads back through read.
        writer.writeName("externalLink")
        stringAdapter.toJson(writer, customScalarAdapters, value.externalLink)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.ExternalLink =
        read(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExternalLinks.ExternalLink
    ) {
        write(writer, customScalarAdapters, value)
    }

    val RESPONSE_NAMES = listOf("externalLink")
}
