/*
 * Builds the reportPlayback mutation, which sends one ReportPlaybackInput and reads back an ok
 * flag. The input is written under the report key through PlaybackProgressAdapter, and the result
 * is read through ReportPlaybackDataAdapter into Data and ReportPlayback. The class implements w_2
 * and its Data implements z_2.a_2, not the types used by the query classes.
 */
package app.graphql3

import app.adapter2.PlaybackProgressAdapter
import app.graphql.adapter.ReportPlaybackDataAdapter
import music.input.models.ReportPlaybackInput
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.w_2
import app.graphql2.ObjectAdapter
import app.graphql2.z_2
import app.json2.JsonWriter

/**
 * The document marks report as required (ReportPlaybackInput!), so there is no absent case.
 */
class ReportPlaybackMutation constructor(
    val report: ReportPlaybackInput,
) : w_2<ReportPlaybackMutation.Data> {

    /**
     * Unlike imageSize in the chart query, this value is written without any guard, so a() always
     * writes report.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("report")
        Adapters.c(PlaybackProgressAdapter).f(writer, customScalarAdapters, report)
    }

    override fun b(): ObjectAdapter<Data> = Adapters.c(ReportPlaybackDataAdapter)

    override fun d(): String = DOCUMENT

    override fun name(): String = "reportPlayback"

    override fun c(): String = OPERATION_ID

    /**
     * Equality and hashCode rest entirely on report, so two mutations match exactly when their
     * inputs are equal by ReportPlaybackInput's own equals.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is ReportPlaybackMutation &&
        report == other.report
    )

    override fun hashCode(): Int = report.hashCode()

    override fun toString(): String = "ReportPlaybackMutation(report=$report)"

    companion object {
        const val OPERATION_ID: String = "5e4ea52affef395a44c538146baca564e7808a999237114d6aef50f678f473ca"

        const val DOCUMENT: String = "mutation reportPlayback(\$report: ReportPlaybackInput!) { reportPlayback(report: \$report) { ok } }"
    }

    class Data(
        val reportPlayback: ReportPlayback,
    ) : z_2.a_2 {

        override fun equals(other: Any?): Boolean = this === other || (
            other is Data &&
            reportPlayback == other.reportPlayback
        )

        override fun hashCode(): Int = reportPlayback.hashCode()

        override fun toString(): String = "Data(reportPlayback=$reportPlayback)"
    }

    /**
     * ok is the only field the document selects on the reportPlayback result.
     */
    class ReportPlayback(
        val ok: Boolean,
    ) {

        override fun equals(other: Any?): Boolean = this === other || (
            other is ReportPlayback &&
            ok == other.ok
        )

        override fun hashCode(): Int = ok.hashCode()

        override fun toString(): String = "ReportPlayback(ok=$ok)"
    }
}
