/*
 * Chooses the follow-up work for RepeatModeSaver: true runs the Completable built by the owner's
 * RepeatModeAction, false completes immediately.
 */
package app.repeat

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class SaveModeCompletionMapper(val owner: RepeatModeSaver) : Function<Boolean, CompletableSource> {
    override fun apply(t: Boolean): CompletableSource {
        return if (t) owner.completableBuilder.build() else Completable.complete()
    }
}
