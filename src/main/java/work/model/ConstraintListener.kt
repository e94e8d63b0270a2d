package work.model

/** Hears each new value of a tracked constraint (network, battery, storage). */
interface ConstraintListener<T> {
    fun onConstraintChanged(newValue: T)
}
