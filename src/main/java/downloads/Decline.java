package downloads;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dialog button that leaves the content out of downloads: the waiting Single gets false. */
public final class Decline implements Function0<Unit> {
    private final SingleEmitter emitter;

    public Decline(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitter.onSuccess(false);
        return Unit.INSTANCE;
    }
}
