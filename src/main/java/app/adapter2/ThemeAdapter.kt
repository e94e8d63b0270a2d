package app.adapter2

import util.Assertions
import music.input.models.AddProfileInput

/**
 * Serializes AddProfileInput for writing only; d always throws, because this input type is never
 * read back.
 */
object ThemeAdapter : o8.b_2<AddProfileInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): AddProfileInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: AddProfileInput) {
    val optcolor = value.color
    // Color and description are sent only when set; in any other state no entry for them is
    // written at all.
    if (optcolor is app.graphql2.b0_2.b_2<*>) {
            writer.J0("color")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optcolor)
    }
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optdescription)
    }
    // Title has no check, so it is written on every call.
    writer.J0("title")
    o8.d_2.a.f(writer, customScalarAdapters, value.title)
  }

}
