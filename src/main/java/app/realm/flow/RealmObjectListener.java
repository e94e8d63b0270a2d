/*
 * Change listener for RealmObjectEmitter that emits each updated collection, frozen when the
 * owner's holder asks for it, wrapped with the change set it received. Nothing is emitted once the
 * observable emitter is disposed. The cast of the stored emitter relies on the constructor's
 * argument type.
 */
package app.realm.flow;

import io.realm.i1_2;
import io.realm.internal.p;
import io.realm.k2_2;
import observables.CreatedObservable;
import reactive.ObservableValueEmitter;

public final class RealmObjectListener
        implements i1_2<k2_2<Object>> {

    public final RealmObjectEmitter owner;
    public final ObservableValueEmitter emitter;

    public RealmObjectListener(RealmObjectEmitter owner,
            CreatedObservable.Emitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void a(k2_2<Object> collection, p changeSet) {
        CreatedObservable.Emitter emitter = (CreatedObservable.Emitter) this.emitter;
        if (!emitter.isDisposed()) {
            k2_2<Object> result = owner.holder.freeze
                    ? collection.l()
                    : collection;
            RealmResultWrapper<k2_2<Object>> obj =
                    new RealmResultWrapper<>(result, changeSet);
            emitter.onNext(obj);
        }
    }
}
