package app.adapter2

import util.Assertions
import music.input.models.FeedbackDeviceInfoInput

/**
 * Serializes FeedbackDeviceInfoInput for FeedbackAdapter. Every field is optional, so nothing is
 * written when none is app.graphql2.b0_2.b_2.
 */
object DeviceInfoAdapter : o8.b_2<FeedbackDeviceInfoInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): FeedbackDeviceInfoInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: FeedbackDeviceInfoInput) {
    val optbrand = value.brand
    if (optbrand is app.graphql2.b0_2.b_2<*>) {
            writer.J0("brand")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optbrand)
    }
    val optmodel = value.model
    if (optmodel is app.graphql2.b0_2.b_2<*>) {
            writer.J0("model")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optmodel)
    }
    val optoperatingSystem = value.operatingSystem
    if (optoperatingSystem is app.graphql2.b0_2.b_2<*>) {
            writer.J0("operatingSystem")
      // Goes through OperatingSystemAdapter, which sends the rawValue, so UNKNOWN__ is sent as its
      // own rawValue as well.
      o8.d_2.d(o8.d_2.b(OperatingSystemAdapter)).f(writer, customScalarAdapters, optoperatingSystem)
    }
    val optoperatingSystemVersion = value.operatingSystemVersion
    if (optoperatingSystemVersion is app.graphql2.b0_2.b_2<*>) {
            writer.J0("operatingSystemVersion")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optoperatingSystemVersion)
    }
  }

}
