package app.work

/**
 * A combination of the work spec id and its generation.
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int)
