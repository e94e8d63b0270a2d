/*
 * Turns an error into a value for an RxJava chain, with the branch fixed by kind. Kind 1 reports
 * the failure and yields false, while other kinds yield a WorkManager retry result so the worker
 * runs again.
 */
package app.download.work;

import androidx.work.ListenableWorker;

import io.reactivex.rxjava3.functions.Function;

import logging.ErrorLogger;

import checks.Preconditions;

public final class DownloadErrorMapper implements Function {
    /**
     * Set once in the constructor, so every apply call on one instance takes the same branch.
     */
    public final int kind;

    public DownloadErrorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 and every value except 1 return a retry result without reading the error.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNull("it", (Throwable) obj);
                return ListenableWorker.Result.retry();
            case 1:
                {
                    Throwable error = (Throwable) obj;
                    Preconditions.checkNotNull("it", error);
                    // The error is wrapped and reported, not rethrown, so the stream goes on with
                    // false.
                    ErrorLogger.report(new IllegalStateException(android.support.v4.media.a_2.l("Can't update playlist visibility: ",
                            error)));
                    return Boolean.FALSE;
                }
            default:
                Preconditions.checkNotNull("it", (Throwable) obj);
                return ListenableWorker.Result.retry();
        }
    }
}
