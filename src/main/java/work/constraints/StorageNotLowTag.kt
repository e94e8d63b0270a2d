package work.constraints

import work.logging.WorkLogger

/**
 * Log tag for the storage-not-low tracker, built with WorkLogger's shared prefix.
 */
object StorageNotLowTag {
    val TAG = WorkLogger.tagWithPrefix("StorageNotLowTracker")
}
