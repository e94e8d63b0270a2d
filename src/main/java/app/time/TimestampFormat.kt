package app.time

/** The patterns that the app writes its timestamps in (for the date helpers' format). */
object TimestampFormat {
    object Pattern {
        /** The back end's timestamp form, as DateUtils.formatDate writes it. */
        const val DEFAULT = "yyyy-MM-dd'T'HH:mm:ss.SXXX"
    }
}
