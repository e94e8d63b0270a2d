package app.subjects.first

import io.reactivex.rxjava3.subjects.b_2

class FirstSubjectHolder {

    /**
     * Created on first read of value. Each holder owns a separate subject.
     */
    val subject: Lazy<b_2<Unit>> = lazy { b_2<Unit>() }

}
