/*
 * A Throwable carrying track ids; it extends Throwable directly, so catching Exception misses it.
 */
package app.playlist.ops

class TrackIdsException(val trackIds: List<String>) : Throwable()
