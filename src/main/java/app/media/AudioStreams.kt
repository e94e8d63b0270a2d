package app.media

/**
 * The audio streams that AudioStreamDataSource hands to the media framework: read in order, with
 * what is buffered as available(), and moved to a byte position by seek.
 */
object AudioStreams {
    abstract class AudioStream : java.io.InputStream() {
        abstract fun seek(position: Long)
    }
}
