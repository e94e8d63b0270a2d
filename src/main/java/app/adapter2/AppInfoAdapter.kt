package app.adapter2

import util.Assertions
import music.input.models.FeedbackApplicationInfoInput

/**
 * Serializes FeedbackApplicationInfoInput for FeedbackAdapter. Every field is optional, so a value
 * with none set writes no keys here.
 */
object AppInfoAdapter : o8.b_2<FeedbackApplicationInfoInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FeedbackApplicationInfoInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FeedbackApplicationInfoInput) {
    val optbrand = value.brand
    // An unset field is skipped, not written as an empty value.
    if (optbrand is app.graphql2.b0_2.b_2<*>) {
            writer.J0("brand")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optbrand)
    }
    val optsupportKey = value.supportKey
    if (optsupportKey is app.graphql2.b0_2.b_2<*>) {
            writer.J0("supportKey")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optsupportKey)
    }
    val optversion = value.version
    if (optversion is app.graphql2.b0_2.b_2<*>) {
            writer.J0("version")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optversion)
    }
  }

}
