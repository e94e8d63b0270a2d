package work.constraints

import androidx.work.Logger as WorkLogger

/**
 * Log tag for the generic constraint tracker, built with WorkLogger's shared prefix.
 */
object ConstraintTrackerTag {
    val TAG = WorkLogger.tagWithPrefix("ConstraintTracker")
}
