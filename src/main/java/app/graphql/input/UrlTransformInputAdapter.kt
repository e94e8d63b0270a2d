package app.graphql.input

import music.input.models.UrlTransformInput

/** Writes the input object UrlTransformInput (its fields; the caller writes the braces). */
object UrlTransformInputAdapter : o8.b_2<UrlTransformInput> {
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): UrlTransformInput =
        throw IllegalStateException("Input type used in output type")

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: UrlTransformInput) {
        writer.J0("transformTo")
        writer.E(value.transformTo.rawValue)
        writer.J0("url")
        o8.d_2.a.f(writer, customScalarAdapters, value.url)
    }
}
