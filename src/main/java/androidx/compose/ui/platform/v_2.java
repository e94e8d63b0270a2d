package androidx.compose.ui.platform;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.jvm.functions.Function0;

/** Posted work; kind 13 runs first's action and hands its result to the emitter in second. */
public final class v_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public v_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        SingleEmitter emitter = (SingleEmitter) second;
        emitter.onSuccess(((Function0) first).invoke());
    }
}
