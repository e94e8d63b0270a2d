/*
 * Exception that exposes its message as a non-null String property.
 */
package playback2

class PlaybackFailureException(override val message: String) : Exception(message)
