// Stands in for Media3's PlaybackException (not served): an error of the player device.
package androidx.media3.common

open class PlaybackException(message: String?, cause: Throwable?, val errorCode: Int) : Exception(message, cause)
