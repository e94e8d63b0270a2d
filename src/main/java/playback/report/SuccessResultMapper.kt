package playback.report

import androidx.work.Data
import androidx.work.ListenableWorker
import io.reactivex.rxjava3.functions.Function

internal object SuccessResultMapper : Function<Data, ListenableWorker.Result> {
    /**
     * Wraps the output data in a success result.
     */
    override fun apply(input: Data): ListenableWorker.Result = ListenableWorker.Result.success(input)
}
