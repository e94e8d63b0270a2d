/*
 * Declares a single build method returning an Observable of Boolean values.
 */
package app.sync3

import io.reactivex.rxjava3.core.Observable

interface ObservableFactory {

    fun build(): Observable<Boolean>

}
