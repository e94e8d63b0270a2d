package downloads;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dialog button that keeps the downloads: the waiting Single gets false. */
public final class Cancel implements Function0<Unit> {
    private final SingleEmitter emitter;

    public Cancel(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitter.onSuccess(false);
        return Unit.INSTANCE;
    }
}
