package app.concurrency

import java.util.concurrent.CancellationException

/**
 * [CancellationException] that keeps a reference to the [job] it was raised for.
 */
class JobCancellationException(
    message: String,
    @JvmField @Transient val job: Job
) : CancellationException(message)
