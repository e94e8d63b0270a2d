/*
 * Converts SendFeedbackMutation's top-level data to and from JSON; the feedbacks field is read and
 * written by SendAdapter wrapped by Adapters.c.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.SendFeedbackMutation.SendFeedbackData: its fields. */
object FeedbacksAdapter : Adapter<app.graphql3.SendFeedbackMutation.SendFeedbackData> {
    val RESPONSE_NAMES = listOf("feedbacks")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.SendFeedbackMutation.SendFeedbackData {
        var feedbacks: app.graphql3.SendFeedbackMutation.SendFeedbackFeedbacks? = null
        while (true) {
            // C0 result 0 is feedbacks, the only name listed; anything else breaks out of the
            // loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> feedbacks = Adapters.c(app.graphql.adapter.SendAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // feedbacks is required: if it was never read, !! throws NullPointerException.
        return app.graphql3.SendFeedbackMutation.SendFeedbackData(feedbacks = feedbacks!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.SendFeedbackMutation.SendFeedbackData) {
        // The field name is written first, then its value through the same wrapper d reads with.
        writer.J0("feedbacks")
        Adapters.c(app.graphql.adapter.SendAdapter, true).f(writer, customScalarAdapters, value.feedbacks)
    }
}
