/*
 * Exposes the observed values of the StringSubject as this supplier's Observable of names.
 */
package app.profile.usecase

import app.subjects.StringSubject
import io.reactivex.rxjava3.core.Observable

class NameSource(
    val source: StringSubject
): NameSupplier {
    override fun build(): Observable<String> = source.observe()
}
