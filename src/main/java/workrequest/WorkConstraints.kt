package workrequest

import androidx.work.Constraints
import androidx.work.NetworkType

/**
 * WorkManager's constraints under the name the scheduling code gives them, in the order of
 * androidx.work.Constraints. The network type is its place in NetworkType counted from 1
 * (1 is NOT_REQUIRED, 2 CONNECTED, ...).
 */
class WorkConstraints(
    val requiredNetworkType: Int,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Constraints.ContentUriTrigger>,
) {
    fun toConstraints(): Constraints = Constraints(
        NetworkType.values()[requiredNetworkType - 1],
        requiresCharging,
        requiresDeviceIdle,
        requiresBatteryNotLow,
        requiresStorageNotLow,
        contentTriggerUpdateDelayMillis,
        contentTriggerMaxDelayMillis,
        contentUriTriggers,
    )
}
