package androidx.fragment.app;

import render.RenderEvents;
import render.Sink;

/**
 * One of the app's shared lambda classes: [kind] picks what it does with the two captured values.
 * 3: hands the sink info B to the listener of the relay A.
 */
public final class t0_2 implements Runnable {
    public final Object A;
    public final int kind;
    public final Object B;

    public t0_2(Object A, int kind, Object B) {
        this.A = A;
        this.kind = kind;
        this.B = B;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((RenderEvents.Relay) A).listener.onSinkInfo((Sink.Info) B);
                break;
            default:
                throw new IllegalStateException("No action " + kind);
        }
    }
}
