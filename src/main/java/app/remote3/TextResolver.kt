/*
 * Contract turning one string into an RxJava Single emitting a string.
 */
package app.remote3

import io.reactivex.rxjava3.core.Single


interface TextResolver {
    fun fetchValue(value: String): Single<String>
}
