/*
 * Callback that does nothing, used where a row action is disabled.
 */
package app.recommendation.page

object NoOpAction: Function0<Unit> {
    override fun invoke() = Unit
}
