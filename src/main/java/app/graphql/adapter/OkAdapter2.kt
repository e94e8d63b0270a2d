package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.SendFeedbackMutation
import app.json2.e_2

object OkAdapter2 : b_2<SendFeedbackMutation.SendFeedbackSend> {
    val FIELD_NAMES = listOf(
        "ok"
    )

    /**
     * ok is required, and a repeated ok keeps the last value.
     */
    override fun d(reader: e_2, customScalarAdapters: o_2): SendFeedbackMutation.SendFeedbackSend {
        var ok: Boolean? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> ok = d_2.c.d(reader, customScalarAdapters)
                else -> {
                    // ok!! throws if the field was absent.
                    return SendFeedbackMutation.SendFeedbackSend(
                        ok = ok!!
                    )
                }
            }
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o_2, value: SendFeedbackMutation.SendFeedbackSend) {
        writer.J0("ok")
        d_2.c.f(writer, customScalarAdapters, value.ok)
    }
}
