/*
 * A shared function object that does nothing when called, used where an action must be given.
 */
package myplaylist.detail

object NoOpAction : () -> Unit {
    override fun invoke() {
        //noop
    }
}
