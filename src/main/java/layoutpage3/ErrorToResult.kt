package layoutpage3

import app.error.ErrorClassifier
import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.functions.Function
import app.errorstate.QueryErrorThrowable

object ErrorToResult : Function<Throwable, q_2<*>> {
    /**
     * Every failure becomes a QueryErrorThrowable holding the classified error kind and the
     * original message.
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
