package workrequest

import androidx.work.WorkRequest

/** A WorkManager request as the scheduling code builds it: [request] is what is enqueued. */
abstract class WorkRequestBase(val request: WorkRequest) {

    /** What the request is made of; the caller sets its constraints before build. */
    class Spec {
        @JvmField
        var constraints: WorkConstraints? = null
    }

    abstract class Builder {
        @JvmField
        val spec = Spec()

        abstract fun build(): WorkRequestBase
    }
}
