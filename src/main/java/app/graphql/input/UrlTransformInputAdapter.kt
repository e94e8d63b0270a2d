/*
 * Writes the input object UrlTransformInput's two fields for a request's variables. d throws
 * IllegalStateException for every call, so reading one is refused.
 */
package app.graphql.input

import music.input.models.UrlTransformInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Writes the input object UrlTransformInput (its fields; the caller writes the braces). */
object UrlTransformInputAdapter : Adapter<UrlTransformInput> {
    /**
     * d is overridden, so fromJson and read also end in this exception.
     */
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlTransformInput =
        throw IllegalStateException("Input type used in output type")

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlTransformInput) {
        writer.J0("transformTo")
        // transformTo is handed to E as its rawValue string rather than through an adapter.
        writer.E(value.transformTo.rawValue)
        writer.J0("url")
        Adapters.a.f(writer, customScalarAdapters, value.url)
    }
}
