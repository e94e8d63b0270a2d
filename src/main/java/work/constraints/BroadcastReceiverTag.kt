/*
 * WorkManager-prefixed log tag used by BroadcastReceiverTracker's register and unregister
 * messages.
 */
package work.constraints

import androidx.work.Logger as WorkLogger

object BroadcastReceiverTag {
    val TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
