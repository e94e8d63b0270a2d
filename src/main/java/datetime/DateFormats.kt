package datetime

/** The date patterns that DateUtils parses and writes with; a pattern is used as it is written. */
object DateFormats {
    /** Tried first: ISO 8601 in UTC to the millisecond, as app.format.DoubleFormatter writes it. */
    val defaultFormats: List<String> = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

    fun ofPattern(pattern: String): String = pattern
}
