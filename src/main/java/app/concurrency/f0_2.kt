package app.concurrency

/** The marker that a closed list of segments holds in place of its next segment. */
object f0_2 {
    @JvmField
    val V = Any()
}
