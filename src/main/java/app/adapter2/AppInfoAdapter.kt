/*
 * Writes a FeedbackApplicationInfoInput, which FeedbackAdapter passes in as value.applicationInfo,
 * and refuses to read one. Each of its three fields is optional and is checked in the fixed order
 * brand, supportKey, version, so the keys written keep that order.
 */
package app.adapter2

import util.Assertions
import music.input.models.FeedbackApplicationInfoInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object AppInfoAdapter : Adapter<FeedbackApplicationInfoInput> {
  /**
   * Never returns normally; the throw carries the reader, the scalar adapters and an
   * input-in-output message, so this adapter is write-only.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FeedbackApplicationInfoInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackApplicationInfoInput) {
    val optbrand = value.brand
    if (optbrand is app.graphql2.b0_2.b_2<*>) {
            writer.J0("brand")
      // The whole optbrand value, smart-cast by the is check, goes to the adapter built by
      // Adapters.d(Adapters.e); no inner value is taken out first.
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optbrand)
    }
    val optsupportKey = value.supportKey
    if (optsupportKey is app.graphql2.b0_2.b_2<*>) {
            writer.J0("supportKey")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optsupportKey)
    }
    val optversion = value.version
    if (optversion is app.graphql2.b0_2.b_2<*>) {
            writer.J0("version")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optversion)
    }
  }

}
