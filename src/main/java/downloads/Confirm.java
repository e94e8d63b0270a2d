package downloads;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dialog button that confirms deleting the downloads: the waiting Single gets true. */
public final class Confirm implements Function0<Unit> {
    private final SingleEmitter emitter;

    public Confirm(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke() {
        emitter.onSuccess(true);
        return Unit.INSTANCE;
    }
}
