package analytics

/** Tells the user a short message, such as why a clicked item is not played. */
interface AnalyticsSender {
    fun send(message: String)
}
