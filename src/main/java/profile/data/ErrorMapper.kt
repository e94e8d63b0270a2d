/*
 * One stateless class that serves as several Rx callbacks. apply turns any Throwable into a failed
 * Single holding a QueryErrorThrowable. test accepts only tap actions. ProfileRepository uses
 * INSTANCE to resume errors.
 */
package profile.data

import app.errorstate.QueryErrorThrowable
import app.error.toErrorCode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import ui.navigation.Action
import com.google.android.gms.internal.measurement.m9_2
import measurement.Action1
import measurement.Flags

class ErrorMapper : Function<Throwable, Single<Nothing>>,
    Action1, Predicate<Action> {
    companion object {
        @JvmField
        val INSTANCE = ErrorMapper()
        @JvmField
        val INSTANCE_2 = ErrorMapper()
        @JvmField
        val INSTANCE_3 = ErrorMapper()
    }

    override fun call(): Any {
        val flags = Flags.all
        return m9_2.A.a().c()
    }

    override fun apply(it: Throwable): Single<Nothing> {
        // Keeps the code derived by toErrorCode and the original message; the Single never emits a
        // value.
        return Single.error(QueryErrorThrowable(it.toErrorCode(), it.message))
    }

    override fun test(it: Action): Boolean {
        return it is Action.TapAction
    }
}
