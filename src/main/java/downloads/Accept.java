package downloads;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dialog button that adds the content to downloads: the waiting Single gets true. */
public final class Accept implements Function0<Unit> {
    private final SingleEmitter emitter;

    public Accept(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitter.onSuccess(true);
        return Unit.INSTANCE;
    }
}
