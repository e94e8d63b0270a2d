/*
 * Re-declares RxJava's Action so app types can serve as RxJava actions.
 */
package app.core.function

interface Action : io.reactivex.rxjava3.functions.Action {
    override fun run()
}
