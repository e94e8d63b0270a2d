/*
 * Contract for a credentials store that can be read, written and observed for changes.
 */
package app.session2

import app.crypto.UserCredentials
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

interface ProfileStore {

    fun observe(): ObservableHide<UserCredentials>

    fun write(value: UserCredentials)

    fun read(): UserCredentials?
}
