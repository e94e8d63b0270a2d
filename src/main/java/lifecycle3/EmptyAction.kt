package lifecycle3

/**
 * Action that does nothing, used where a callback is required.
 */
object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
