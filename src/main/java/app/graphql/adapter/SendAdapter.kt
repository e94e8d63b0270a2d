/*
 * Converts SendFeedbackFeedbacks of SendFeedbackMutation to and from JSON. Its single required
 * send field is delegated to OkAdapter2 wrapped by obj(), both when reading and when writing.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.SendFeedbackMutation
import app.json2.JsonReader
import app.json2.JsonWriter

object SendAdapter : Adapter<SendFeedbackMutation.SendFeedbackFeedbacks> {

    val RESPONSE_NAMES = listOf("send")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackMutation.SendFeedbackFeedbacks {
        var send: SendFeedbackMutation.SendFeedbackSend? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The send value is read by OkAdapter2 through obj() and stored as a
                // SendFeedbackSend.
                0 -> send = OkAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // send!! throws a NullPointerException when no send key was read, so the field is
        // required.
        return SendFeedbackMutation.SendFeedbackFeedbacks(send!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackMutation.SendFeedbackFeedbacks) {
        // The send key is written, then OkAdapter2 writes its value through the same obj()
        // wrapper.
        writer.name("send")
        OkAdapter2.obj().toJson(writer, customScalarAdapters, value.send)
    }
}
