package adapters

import music.input.models.ReportLyricsDisplayInput
import util.Assertions

/**
 * The operations' input adapters under the holder name that ReportLyricsMutation gives them:
 * reportLyricsDisplayInputAdapter writes a ReportLyricsDisplayInput field by field, for writing only.
 */
object VisibilityUtils {
    @JvmField
    val reportLyricsDisplayInputAdapter = object : o8.b_2<ReportLyricsDisplayInput> {
        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ReportLyricsDisplayInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ReportLyricsDisplayInput) {
            writer.J0("displayType")
            writer.E(value.displayType.name)
            writer.J0("displayedAt")
            o8.d_2.a.f(writer, customScalarAdapters, value.displayedAt)
            writer.J0("lyricsId")
            o8.d_2.a.f(writer, customScalarAdapters, value.lyricsId)
            writer.J0("trackId")
            o8.d_2.a.f(writer, customScalarAdapters, value.trackId)
        }
    }
}
