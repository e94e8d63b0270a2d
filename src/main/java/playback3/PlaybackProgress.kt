/*
 * Immutable playback progress snapshot whose init checks throw IllegalStateException on
 * inconsistent values.
 */
package playback3

data class PlaybackProgress(
    @JvmField val progressMillis: Int,
    @JvmField val durationMillis: Int,
    val bufferedProgressPercent: Int = 0,
    val progressLeftMillis: Int = durationMillis - progressMillis,
    @JvmField val playbackProgressSource: PlaybackProgressSource = PlaybackProgressSource.PLAYER,
) {
    val hasNoDuration: Boolean
        get() = durationMillis == 0
    /**
     * Computed once at construction, unlike hasNoDuration, which is evaluated on each read.
     */
    val isFullyBuffered: Boolean = bufferedProgressPercent == 100

    init {
        // progressLeftMillis may be passed explicitly, but it must still equal duration minus
        // progress. For example, 30000 ms of 180000 ms gives 150000 ms left.
        check(progressMillis <= durationMillis) {
            "progress ($progressMillis) cannot be more than duration ($durationMillis)"
        }
        check(progressLeftMillis == durationMillis - progressMillis) {
            "progressLeft ($progressLeftMillis) has to be duration minus progress (${durationMillis - progressMillis})"
        }
        check(bufferedProgressPercent in 0..100) {
            "bufferedProgress has to be between 0 and 100, both inclusive " +
                    "| value: $bufferedProgressPercent"
        }
    }

    companion object {
        /**
         * Zero progress and zero duration, so hasNoDuration is true; the source is DOMAIN rather
         * than PLAYER.
         */
        fun createDefault(): PlaybackProgress {
            return PlaybackProgress(
                progressMillis = 0,
                durationMillis = 0,
                playbackProgressSource = PlaybackProgressSource.DOMAIN,
            )
        }
    }
}
