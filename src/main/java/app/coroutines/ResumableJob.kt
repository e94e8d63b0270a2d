package app.coroutines

import kotlin.coroutines.CoroutineContext as ExecutionContext

internal interface ResumableJob<R> {

        /**
         * Returns true if resume was successful
         */
        fun tryResume(value: Any?, idempotent: Any?): Boolean

        /**
         * May be null; CancellableContinuation always returns null here.
         */
        val context : ExecutionContext?

    }
