/*
 * Defines a GraphQL mutation that submits a single lyrics-display report and reads back an ok
 * flag. Its only variable is the report input object. The overridden methods return the fixed
 * hash, name and document text, and the adapter built from LyricsAdapter for Data. Unlike the
 * other operations here, it writes its variable inline instead of calling a separate variables
 * adapter.
 */
package app.graphql3

import adapters.VisibilityUtils
import app.graphql.adapter.LyricsAdapter
import java.io.IOException
import music.input.models.ReportLyricsDisplayInput
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

data class ReportLyricsMutation(
    val report: ReportLyricsDisplayInput,
): w_2<ReportLyricsMutation.Data> {
    override fun c(): String =
        ReportLyricsMutation.OPERATION_ID

    override fun d(): String =
        MUTATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun b(): ObjectAdapter<ReportLyricsMutation.Data> =
        Adapters.c(LyricsAdapter)

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("report")
        Adapters.c(VisibilityUtils.reportLyricsDisplayInputAdapter).f(writer, customScalarAdapters, report)
    }


    data class Data(
        val lyrics: Lyrics,
    ): app.graphql2.z_2.a_2

    data class Lyrics(
        val reportLyricsDisplay: ReportLyricsDisplay,
    )

    /**
     * ok is the only field selected under reportLyricsDisplay, so it is all the response yields.
     */
    data class ReportLyricsDisplay(
        val ok: Boolean,
    )

    companion object {
        val OPERATION_ID: String =
            "97d963bf198a64c40f35d44715d5e5458a662dea8fee273a652143ef83c1c082"

        val OPERATION_NAME = "reportLyrics"

        /**
         * The report variable is declared non-null (ReportLyricsDisplayInput!), which matches the
         * non-null report field.
         */
        val MUTATION_DOCUMENT: String =
            "mutation reportLyrics(${'$'}report: ReportLyricsDisplayInput!) { lyrics { reportLyricsDisplay(report: ${'$'}report) { ok } } }"

    }
}
