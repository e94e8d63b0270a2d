/*
 * Converts the send result of SendFeedbackMutation, a single Boolean ok field, reading it in d and
 * writing it back under the same name in f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.SendFeedbackMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object OkAdapter2 : Adapter<SendFeedbackMutation.SendFeedbackSend> {
    val FIELD_NAMES = listOf(
        "ok"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SendFeedbackMutation.SendFeedbackSend {
        var ok: Boolean? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // Only index 0 stores a value; the loop leaves through the else branch, where the
                // collected flag is checked.
                0 -> ok = Adapters.c.d(reader, customScalarAdapters)
                else -> {
                    // A response without ok makes ok!! throw NullPointerException instead of
                    // defaulting to false.
                    return SendFeedbackMutation.SendFeedbackSend(
                        ok = ok!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackMutation.SendFeedbackSend) {
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
    }
}
