/*
 * Exposes a BooleanTypeHolder's items as the flag stream, so true values emitted by FlagSetter
 * appear here.
 */
package app.profile.flags

import io.reactivex.rxjava3.core.Observable


class BooleanFlagSourceImpl(private val subject: BooleanTypeHolder) : BooleanFlagSource {
    override fun build(): Observable<out Boolean> {
        return subject.observeItems()
    }
}
