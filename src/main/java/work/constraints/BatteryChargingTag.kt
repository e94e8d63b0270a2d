package work.constraints

import work.logging.WorkLogger

/**
 * Log tag for the battery charging tracker, built with WorkLogger's shared prefix.
 */
object BatteryChargingTag {
    val TAG = WorkLogger.tagWithPrefix("BatteryChrgTracker")
}
