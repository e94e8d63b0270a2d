package formatting

/** The patterns that stored timestamps are read with, the one that they are written with first. */
object NumberFormats {
    val formats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
    )
}
