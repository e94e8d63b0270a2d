package singles

import app.core.function.Supplier
import format.EndReasonFormatter
import io.reactivex.rxjava3.core.Single

/** The supplier's value, read when the Single is subscribed to. */
fun <T : Any> Supplier<T>.toSingle(): Single<T> = EndReasonFormatter.toSingle(this)
