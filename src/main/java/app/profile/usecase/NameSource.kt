package app.profile.usecase

import io.reactivex.rxjava3.core.m_2
import app.subjects.StringSubject

class NameSource(
    val source: StringSubject
): NameSupplier {
    /**
     * Exposes the subject's stream as names, with no mapping or filtering.
     */
    override fun build(): m_2<String> = source.observe()
}
