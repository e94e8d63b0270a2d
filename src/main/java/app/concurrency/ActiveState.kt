package app.concurrency

/**
 * Marker state whose string form is "Active".
 */
object ActiveState : NotCompleted {
    /**
     * A fixed string form, so logs show "Active" rather than an object identity.
     */
    override fun toString(): String = "Active"
}
