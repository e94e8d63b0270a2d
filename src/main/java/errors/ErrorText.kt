package errors

import java.io.PrintWriter
import java.io.StringWriter

/** The text that an analytics event reports for an error. */
object ErrorText {
    /** The throwable's stack trace, as printStackTrace writes it. */
    fun stackTraceText(error: Throwable): String =
        StringWriter().also { error.printStackTrace(PrintWriter(it)) }.toString()
}
