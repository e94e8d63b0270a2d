/*
 * Turns feedback arguments into a deferred Completable that does the work only when subscribed.
 */
package feedback2

import android.content.Context
import app.backend.LambdaAction
import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class FeedbackUseCase(
    val context: Context,
    val repository: CategoryConfig,
    val dispatcher: DeepLinkHandler,
) : FeedbackArgsSource, app.feedback.FeedbackHandler {

    override fun map(args: FeedbackArgs): Completable {
        // Nothing runs when map is called; every subscription to the returned Completable runs the
        // action again.
        return CompletableFromAction(LambdaAction(this, 16, args))
    }
}
