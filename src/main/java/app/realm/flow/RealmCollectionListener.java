/*
 * Listener that forwards each updated collection to the RealmCollectionEmitter's flowable emitter,
 * frozen first when the owner's holder asks for it.
 */
package app.realm.flow;

import flowables.CreatedFlowable;
import io.realm.k2_2;
import io.realm.u1_2;
import reactive.FlowEmitter;
import reactive.ValueEmitter;

public final class RealmCollectionListener
        implements u1_2 {

    public final RealmCollectionEmitter owner;
    public final FlowEmitter emitter;

    public RealmCollectionListener(RealmCollectionEmitter owner,
            CreatedFlowable.Emitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void a(Object object) {
        k2_2 collection = (k2_2) object;
        ValueEmitter emitter = this.emitter;
        // Updates that arrive after cancellation are dropped instead of emitted.
        if (!((CreatedFlowable.Emitter) emitter).isCancelled()) {
            k2_2 result = owner.holder.freeze
                    ? collection.l()
                    : collection;
            emitter.onNext(result);
        }
    }
}
