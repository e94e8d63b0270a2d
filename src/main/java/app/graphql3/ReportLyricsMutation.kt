package app.graphql3

import adapters.VisibilityUtils
import app.graphql.adapter.LyricsAdapter
import java.io.IOException
import music.input.models.ReportLyricsDisplayInput

/**
 * report is the only variable and is non-null to match ReportLyricsDisplayInput!. The response
 * carries only an ok flag.
 */
data class ReportLyricsMutation(
    val report: ReportLyricsDisplayInput,
): o8.w_2<ReportLyricsMutation.Data> {
    override fun c(): String =
        ReportLyricsMutation.OPERATION_ID

    override fun d(): String =
        MUTATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun b(): o8.y_2<ReportLyricsMutation.Data> =
        o8.d_2.c(LyricsAdapter)

    @Throws(IOException::class)
    override fun a(writer: s8.f, customScalarAdapters: o8.o_2) {
        // This key must equal the report variable name in MUTATION_DOCUMENT, and it must be
        // written before its value.
        writer.J0("report")
        o8.d_2.c(VisibilityUtils.reportLyricsDisplayInputAdapter).f(writer, customScalarAdapters, report)
    }


    data class Data(
        val lyrics: Lyrics,
    ): app.graphql2.z_2.a_2

    data class Lyrics(
        val reportLyricsDisplay: ReportLyricsDisplay,
    )

    data class ReportLyricsDisplay(
        val ok: Boolean,
    )

    companion object {
        val OPERATION_ID: String =
            "97d963bf198a64c40f35d44715d5e5458a662dea8fee273a652143ef83c1c082"

        val OPERATION_NAME = "reportLyrics"

        val MUTATION_DOCUMENT: String =
            "mutation reportLyrics(${'$'}report: ReportLyricsDisplayInput!) { lyrics { reportLyricsDisplay(report: ${'$'}report) { ok } } }"

    }
}
