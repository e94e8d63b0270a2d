/*
 * Converts a UrlTransform to and from JSON through one optional url string, read and written with
 * Adapters.b(Adapters.a). d takes url on each 0 result from reader.C0 and ends the loop on any
 * other result.
 */
package app.graphql.adapter

import app.graphql3.UrlTransformQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object UrlAdapter : Adapter<UrlTransformQuery.UrlTransform> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlTransformQuery.UrlTransform {
        var url: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // The nullable cast lets url come back null without failing.
                    url = Adapters.b(Adapters.a).d(reader, customScalarAdapters) as String?
                }

                else -> break
            }
        }

        // url is passed without !!, so a UrlTransform whose url was never read holds null.
        return UrlTransformQuery.UrlTransform(
            url = url
        )
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlTransformQuery.UrlTransform
    ) {
        writer.J0("url")
        // "url" goes to writer.J0 even when value.url is null.
        Adapters.b(Adapters.a).f(writer, customScalarAdapters, value.url)
    }
}
