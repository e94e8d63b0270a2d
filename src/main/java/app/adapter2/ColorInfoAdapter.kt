/*
 * Writes an UpdateProfileInput's color, description and title in that order, and refuses to read
 * one. No field is required, so a value whose three fields are all outside app.graphql2.b0_2.b_2
 * produces no keys at all.
 */
package app.adapter2

import util.Assertions
import music.input.models.UpdateProfileInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ColorInfoAdapter : Adapter<UpdateProfileInput> {
  /**
   * Ends in a throw built by Assertions.failure, so no UpdateProfileInput is ever returned from
   * here.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdateProfileInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileInput) {
    val optcolor = value.color
    // Each field is written only when it is app.graphql2.b0_2.b_2.
    if (optcolor is app.graphql2.b0_2.b_2<*>) {
            writer.J0("color")
      // optcolor itself is passed on, not an unwrapped inner value.
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optcolor)
    }
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optdescription)
    }
    val opttitle = value.title
    if (opttitle is app.graphql2.b0_2.b_2<*>) {
            writer.J0("title")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, opttitle)
    }
  }

}
