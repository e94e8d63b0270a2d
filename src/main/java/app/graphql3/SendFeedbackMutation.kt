/*
 * Defines a GraphQL mutation that submits one SendFeedbackInput and reports whether the send
 * succeeded. a() writes the input under the variable name feedback, and FeedbackAdapter serializes
 * its contents. FeedbacksAdapter reads the reply into SendFeedbackData, then Feedbacks, then Send,
 * which holds the ok flag. Equality, hashing and toString all depend on the feedback value alone.
 */
package app.graphql3

import app.adapter2.FeedbackAdapter
import app.graphql.adapter.FeedbacksAdapter
import music.input.models.SendFeedbackInput
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

class SendFeedbackMutation(val feedback: SendFeedbackInput) : w_2<SendFeedbackMutation.SendFeedbackData> {
    /**
     * The name "feedback" written here must match $feedback in the text returned by d(), or the
     * server will not bind the input.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("feedback")
        Adapters.c(FeedbackAdapter).f(writer, customScalarAdapters, feedback)
    }

    /**
     * Wraps FeedbacksAdapter with Adapters.c to give the reader for SendFeedbackData.
     */
    override fun b(): ObjectAdapter<SendFeedbackMutation.SendFeedbackData> {
        return Adapters.c(FeedbacksAdapter)
    }

    override fun c(): String {
        return "95e7b72e2d92c901f5b6fbcc2dfabe4bd897e2cb92cdfe356005a2619e0ee1d4"
    }

    override fun d(): String {
        return "mutation sendFeedback(\$feedback: SendFeedbackInput!) { feedbacks { send(feedback: \$feedback) { ok } } }"
    }

    /**
     * Two mutations are equal exactly when their feedback inputs are equal, so the result rests on
     * the equals of SendFeedbackInput.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendFeedbackMutation) return false

        if (feedback != other.feedback) return false

        return true
    }

    /**
     * Uses only feedback's hash, matching equals.
     */
    override fun hashCode(): Int {
        return feedback.hashCode()
    }

    override fun name(): String {
        return "sendFeedback"
    }

    override fun toString(): String {
        return "SendFeedbackMutation(feedback=$feedback)"
    }

    /**
     * Operation data
     */
    data class SendFeedbackData(val feedbacks: SendFeedbackFeedbacks) : app.graphql2.z_2.a_2 {
        override fun toString(): String {
            return "Data(feedbacks=$feedbacks)"
        }
    }

    data class SendFeedbackFeedbacks(val send: SendFeedbackSend) {
        override fun toString(): String {
            return "Feedbacks(send=$send)"
        }
    }

    /**
     * ok is the only field this mutation selects from the send result.
     */
    data class SendFeedbackSend(val ok: Boolean) {
        override fun toString(): String {
            return "Send(ok=$ok)"
        }
    }

}
