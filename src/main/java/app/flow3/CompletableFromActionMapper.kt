/*
 * Ignores the Boolean and returns the CompletableSource that j9.a_2.u gives for the handler's
 * taskSource.
 */
package app.flow3

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class CompletableFromActionMapper(
    private val target: PlayNotAllowedHandler
) : Function<Boolean, CompletableSource> {
    override fun apply(o: Boolean): CompletableSource = j9.a_2.u(target.taskSource)
}
