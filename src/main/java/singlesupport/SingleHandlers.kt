package singlesupport

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** Error handlers for a Single's resume-next step. */
object SingleHandlers {
    /** Hands the error on unchanged, so the Single fails with it. */
    @JvmField
    val DEFAULT = Function<Throwable, SingleSource<Any>> { Single.error(it) }
}
