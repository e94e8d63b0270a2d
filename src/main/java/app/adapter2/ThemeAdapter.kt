/*
 * Writes an AddProfileInput as optional color and description followed by a required title, and
 * refuses to read one. It writes the same color and description keys as ColorInfoAdapter; the
 * difference is that title is always present here.
 */
package app.adapter2

import util.Assertions
import music.input.models.AddProfileInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ThemeAdapter : Adapter<AddProfileInput> {
  /**
   * Never returns normally.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddProfileInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProfileInput) {
    val optcolor = value.color
    if (optcolor is app.graphql2.b0_2.b_2<*>) {
            writer.J0("color")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optcolor)
    }
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optdescription)
    }
    writer.J0("title")
    // title has no presence check, so it is the one key every output carries.
    Adapters.a.f(writer, customScalarAdapters, value.title)
  }

}
