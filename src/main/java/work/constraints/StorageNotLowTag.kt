/*
 * Holds a WorkManager-prefixed log tag, built once when the object loads.
 */
package work.constraints

import androidx.work.Logger as WorkLogger

object StorageNotLowTag {
    val TAG = WorkLogger.tagWithPrefix("StorageNotLowTracker")
}
