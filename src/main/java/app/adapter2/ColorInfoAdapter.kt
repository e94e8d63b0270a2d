package app.adapter2

import util.Assertions
import music.input.models.UpdateProfileInput

/**
 * Serializes UpdateProfileInput for writing only. Unlike ThemeAdapter, title is optional here, so
 * every key can be omitted.
 */
object ColorInfoAdapter : o8.b_2<UpdateProfileInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): UpdateProfileInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: UpdateProfileInput) {
    val optcolor = value.color
    // Each field is written only when it is app.graphql2.b0_2.b_2.
    if (optcolor is app.graphql2.b0_2.b_2<*>) {
            writer.J0("color")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optcolor)
    }
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optdescription)
    }
    val opttitle = value.title
    if (opttitle is app.graphql2.b0_2.b_2<*>) {
            writer.J0("title")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, opttitle)
    }
  }

}
