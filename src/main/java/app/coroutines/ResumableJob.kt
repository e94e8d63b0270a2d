package app.coroutines

import app.execution.ExecutionContext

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
