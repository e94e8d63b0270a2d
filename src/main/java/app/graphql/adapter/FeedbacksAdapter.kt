package app.graphql.adapter

/** Reads and writes app.graphql3.SendFeedbackMutation.SendFeedbackData: its fields. */
object FeedbacksAdapter : o8.b_2<app.graphql3.SendFeedbackMutation.SendFeedbackData> {
    val RESPONSE_NAMES = listOf("feedbacks")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.SendFeedbackMutation.SendFeedbackData {
        var feedbacks: app.graphql3.SendFeedbackMutation.SendFeedbackFeedbacks? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> feedbacks = o8.d_2.c(app.graphql.adapter.SendAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.SendFeedbackMutation.SendFeedbackData(feedbacks = feedbacks!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SendFeedbackMutation.SendFeedbackData) {
        writer.J0("feedbacks")
        o8.d_2.c(app.graphql.adapter.SendAdapter, true).f(writer, customScalarAdapters, value.feedbacks)
    }
}
