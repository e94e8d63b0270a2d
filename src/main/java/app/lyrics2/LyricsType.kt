package app.lyrics2

/**
 * Whether lyrics follow the track line by line (synced) or come as one text (static).
 */
enum class LyricsType {
    SYNCED,
    STATIC;

    companion object {
        /** Lines timed to the track: synced. */
        val LINES = SYNCED

        /** No timing: static. */
        val NONE = STATIC
    }
}
