package app.concurrency

/**
 * Inactive [JobState] holding a [Mapper].
 */
class ListState(
    override val list: Mapper
) : JobState {
    /**
     * Always reports inactive, whatever its list holds.
     */
    override val isActive: Boolean
        get() = false

    override fun toString(): String = super.toString()
}
