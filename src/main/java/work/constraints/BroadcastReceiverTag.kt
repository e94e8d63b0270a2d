package work.constraints

import work.logging.WorkLogger

/**
 * Log tag shared by every broadcast-receiver-based tracker's register and unregister messages.
 */
object BroadcastReceiverTag {
    val TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
