/*
 * Supplies a Single whose work depends on kind, with first and second as the captured arguments.
 * Kind 0 executes an HTTP request at once when get is called. Every other kind builds a
 * playback-progress request and wraps it with a completion mapper for the given seek position.
 */
package app.network.rx;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.rxjava3.core.Single;
import app.core.function.Supplier;

import java.io.IOException;

import checks.Preconditions;
import http.ApiRequest;
import app.playback.progress.ProgressCompletionMapper;
import app.playback.progress.ProgressPipeline;
import playback3.PlaybackProgress;

public final class RequestSupplier implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes kind between the two objects, which is not the order of the fields.
     */
    public RequestSupplier(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) first;
                ApiRequest request = (ApiRequest) second;
                Preconditions.checkParameter("this$0", sessionHolder);
                Preconditions.checkParameter("$request", request);
                Single result;
                try {
                    // The call runs synchronously on the thread that calls get, not when the
                    // Single is subscribed. An IOException becomes an error Single instead of
                    // being thrown.
                    result = Single.just(FirebasePerfOkHttpClient.execute(sessionHolder.client.newCall(request)));
                } catch (IOException exception) {
                    result = Single.error(exception);
                }
                return result;
            default:
                ProgressPipeline progressPipeline = (ProgressPipeline) first;
                PlaybackProgress seekTo = (PlaybackProgress) second;
                Preconditions.checkParameter("this$0", progressPipeline);
                Preconditions.checkParameter("$seekTo", seekTo);
                Single source = progressPipeline.requestBuilder.build();
                // The mapper receives the pipeline, the flag true and the seek position; the
                // source is null-checked before it is wrapped.
                ProgressCompletionMapper mapper = new ProgressCompletionMapper<>(progressPipeline, true, seekTo);
                source.getClass();
                return new io.reactivex.rxjava3.internal.operators.single.j_2<>(source, mapper);
        }
    }
}
