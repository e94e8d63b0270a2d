package flags

import app.profile.usecase.BooleanSupplier
import app.subjects.BooleanSubject
import io.reactivex.rxjava3.core.m_2

/** Gives the subject's values as a stream, unmapped. */
class BooleanSubjectSource(private val source: BooleanSubject) : BooleanSupplier {
    override fun build(): m_2<Boolean> = source.observe()
}
