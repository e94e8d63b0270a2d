package layoutpage3

import app.error.ErrorClassifier
import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.functions.Function
import app.errorstate.QueryErrorThrowable

object ErrorToFailure : Function<Throwable, q_2<*>> {
    /**
     * Same mapping as ErrorToResult: classifies the throwable and keeps its message in a
     * QueryErrorThrowable.
     */
    override fun apply(throwable: Throwable): q_2<*> {
        return q_2.error<Any>(
            QueryErrorThrowable(
                ErrorClassifier.classify(throwable),
                throwable.message
            )
        )
    }
}
