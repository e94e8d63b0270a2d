/*
 * Writes a SendFeedbackInput in the order applicationInfo, category, deviceInfo, email, text, and
 * refuses to read one. It delegates the two nested objects to AppInfoAdapter and
 * DeviceInfoAdapter. Only email is optional; the other four keys are written for every value.
 */
package app.adapter2

import util.Assertions
import music.input.models.SendFeedbackInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FeedbackAdapter : Adapter<SendFeedbackInput> {
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SendFeedbackInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackInput) {
        writer.J0("applicationInfo")
    Adapters.c(AppInfoAdapter).f(writer, customScalarAdapters, value.applicationInfo)
        writer.J0("category")
        // category goes out as its rawValue directly, with no enum adapter in between.
        writer.E(value.category.rawValue)
        writer.J0("deviceInfo")
    Adapters.c(DeviceInfoAdapter).f(writer, customScalarAdapters, value.deviceInfo)
    val optemail = value.email
    if (optemail is app.graphql2.b0_2.b_2<*>) {
            writer.J0("email")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optemail)
    }
        writer.J0("text")
        // text is required and goes through Adapters.a as given, with no presence check, unlike
        // email.
        Adapters.a.f(writer, customScalarAdapters, value.text)
  }

}
