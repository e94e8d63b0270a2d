/*
 * Holds one adapter object that writes a ReportLyricsDisplayInput as JSON fields and refuses to
 * read one.
 */
package adapters

import music.input.models.ReportLyricsDisplayInput
import util.Assertions
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * The operations' input adapters under the holder name that ReportLyricsMutation gives them:
 * reportLyricsDisplayInputAdapter writes a ReportLyricsDisplayInput field by field, for writing only.
 */
object VisibilityUtils {
    @JvmField
    val reportLyricsDisplayInputAdapter = object : Adapter<ReportLyricsDisplayInput> {
        // Reading always throws the failure built with the message "Input type used in output
        // position".
        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReportLyricsDisplayInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

        // Four fields go out in the order displayType, displayedAt, lyricsId, trackId; displayType
        // as its enum constant's name, the other three through Adapters.a.
        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportLyricsDisplayInput) {
            writer.J0("displayType")
            writer.E(value.displayType.name)
            writer.J0("displayedAt")
            Adapters.a.f(writer, customScalarAdapters, value.displayedAt)
            writer.J0("lyricsId")
            Adapters.a.f(writer, customScalarAdapters, value.lyricsId)
            writer.J0("trackId")
            Adapters.a.f(writer, customScalarAdapters, value.trackId)
        }
    }
}
