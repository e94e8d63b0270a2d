/*
 * Pairs a seek target with a timestamp; data class equality compares both fields.
 */
package app.seek

data class SuspendingSeek(
    val seekTo: Int,
    val timestamp: Long,
)
