package app.adapter2

import util.Assertions
import music.input.models.SendFeedbackInput

/**
 * Serializes SendFeedbackInput for writing only; d always throws.
 */
object FeedbackAdapter : o8.b_2<SendFeedbackInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): SendFeedbackInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: SendFeedbackInput) {
        writer.J0("applicationInfo")
    // The nested inputs go through AppInfoAdapter and DeviceInfoAdapter, whose unset fields are
    // left out as well.
    o8.d_2.c(AppInfoAdapter).f(writer, customScalarAdapters, value.applicationInfo)
        writer.J0("category")
        // category is required and written as its rawValue directly, without an enum adapter.
        writer.E(value.category.rawValue)
        writer.J0("deviceInfo")
    o8.d_2.c(DeviceInfoAdapter).f(writer, customScalarAdapters, value.deviceInfo)
    val optemail = value.email
    if (optemail is app.graphql2.b0_2.b_2<*>) {
            writer.J0("email")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optemail)
    }
        writer.J0("text")
        o8.d_2.a.f(writer, customScalarAdapters, value.text)
  }

}
