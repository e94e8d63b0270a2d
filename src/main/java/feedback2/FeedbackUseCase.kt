package feedback2

import android.content.Context
import app.backend.LambdaAction
import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.a_2
import io.reactivex.rxjava3.internal.operators.completable.g_2

class FeedbackUseCase(
    val context: Context,
    val repository: CategoryConfig,
    val dispatcher: DeepLinkHandler,
) : FeedbackArgsSource, app.feedback.FeedbackHandler {

    override fun map(args: FeedbackArgs): a_2 {
        // The args reach LambdaAction unchanged, with this use case passed alongside them.
        return g_2(LambdaAction(this, 16, args))
    }
}
