package work.constraints

import work.logging.WorkLogger

/**
 * Log tag for the battery-not-low tracker, built with WorkLogger's shared prefix.
 */
object BatteryNotLowTag {
    val TAG = WorkLogger.tagWithPrefix("BatteryNotLowTracker")
}
