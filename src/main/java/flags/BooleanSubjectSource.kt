package flags

import app.profile.usecase.BooleanSupplier
import app.subjects.BooleanSubject
import io.reactivex.rxjava3.core.Observable

/** Gives the subject's values as a stream, unmapped. */
class BooleanSubjectSource(private val source: BooleanSubject) : BooleanSupplier {
    override fun build(): Observable<Boolean> = source.observe()
}
