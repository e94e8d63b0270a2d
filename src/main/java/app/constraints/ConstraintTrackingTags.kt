/*
 * Exposes a single String tag, computed once when the object is first loaded.
 */
package app.constraints

import l7.j_2

object ConstraintTrackingTags {
    val TAG: String = j_2.f("ConstraintTrkngWrkr")
}
