/*
 * Writes a FeedbackDeviceInfoInput as up to four optional keys in the order brand, model,
 * operatingSystem, operatingSystemVersion, and cannot read one back. Three fields share the
 * Adapters.d(Adapters.e) writer, while operatingSystem alone is routed through
 * OperatingSystemAdapter.
 */
package app.adapter2

import util.Assertions
import music.input.models.FeedbackDeviceInfoInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Serializes FeedbackDeviceInfoInput for FeedbackAdapter. Every field is optional, so nothing is
 * written when none is app.graphql2.b0_2.b_2.
 */
object DeviceInfoAdapter : Adapter<FeedbackDeviceInfoInput> {
  /**
   * Never returns normally; the throw is built by Assertions.failure from the reader and scalar
   * adapters.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FeedbackDeviceInfoInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackDeviceInfoInput) {
    val optbrand = value.brand
    if (optbrand is app.graphql2.b0_2.b_2<*>) {
            writer.J0("brand")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optbrand)
    }
    val optmodel = value.model
    if (optmodel is app.graphql2.b0_2.b_2<*>) {
            writer.J0("model")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optmodel)
    }
    val optoperatingSystem = value.operatingSystem
    if (optoperatingSystem is app.graphql2.b0_2.b_2<*>) {
            writer.J0("operatingSystem")
      // Only this field uses an adapter from this package: OperatingSystemAdapter, wrapped in
      // Adapters.b and then Adapters.d, receives the whole optoperatingSystem value.
      Adapters.d(Adapters.b(OperatingSystemAdapter)).f(writer, customScalarAdapters, optoperatingSystem)
    }
    val optoperatingSystemVersion = value.operatingSystemVersion
    if (optoperatingSystemVersion is app.graphql2.b0_2.b_2<*>) {
            writer.J0("operatingSystemVersion")
      // Example: a device whose only app.graphql2.b0_2.b_2 field is operatingSystemVersion yields
      // that single key.
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optoperatingSystemVersion)
    }
  }

}
