/*
 * Error callback that drops any Throwable; ProfileSelectAction passes it as onError when
 * subscribing.
 */
package app.settings4

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {}
}
