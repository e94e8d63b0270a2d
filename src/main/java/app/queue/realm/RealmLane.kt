/*
 * Stores a lane's type as a string in a Realm object and converts it back to a LaneType. The
 * stored string must equal the simple class name of one LaneType case.
 */
package app.queue.realm

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.x5_2
import music.queue_api.playqueue.domain.model.LaneType

internal open class RealmLane : RealmObject(), x5_2 {
    init {
        if (this is RealmObjectProxy) {
            this.v()
        }
    }

    /**
     * Open so Realm can generate its proxy subclass; stays null until a value is written.
     */
    open var laneType: String? = null

    override fun a(): String? {
         return laneType
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, a stored "Flow" equals
         * LaneType.Flow's simple name and returns LaneType.Flow. Null throws
         * UninitializedPropertyAccessException, and "flow" or any other unknown string throws
         * IllegalArgumentException.
         */
        fun toLaneType(lane: RealmLane): LaneType {
            val laneType = lane.a()
                ?: throw UninitializedPropertyAccessException("lateinit property laneType has not been initialized")
            return when (laneType) {
                LaneType.Current::class.java.simpleName -> LaneType.Current
                LaneType.Priority::class.java.simpleName -> LaneType.Priority
                LaneType.Flow::class.java.simpleName -> LaneType.Flow
                LaneType.Memory::class.java.simpleName -> LaneType.Memory
                LaneType.Preview::class.java.simpleName -> LaneType.Preview
                else -> throw IllegalArgumentException("Lanetype \'$laneType\' not supported in RealmLaneType")
            }
        }
    }
}
