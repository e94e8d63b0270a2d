/*
 * Observable subscribe action that emits a Realm collection wrapped in RealmResultWrapper together
 * with a change set. Invalid results emit nothing. For valid ones an m1_2 instance is obtained,
 * the collection is attached to the holder, and a RealmObjectSource listener is registered without
 * a wrapper. A RealmObjectUnsubscribeTask is bound to the emitter itself, so disposal removes the
 * listener, closes the instance and detaches. The first emitted wrapper carries a null change set.
 */
package app.realm.flow;

import capabilities.LooperCapabilities;
import disposal.DisposableSlots;
import handles.RunnableHandle;
import io.realm.a_2;
import io.realm.k2_2;
import io.realm.m1_2;
import io.realm.v1_2;
import observables.CreatedObservable;
import reactive.ObservableSubscribeAction;

public final class RealmObjectFlowable
        implements ObservableSubscribeAction<RealmResultWrapper<k2_2<Object>>> {

    public final RealmFlowFactory holder;
    public final k2_2 collection;
    public final v1_2 factory;

    public RealmObjectFlowable(RealmFlowFactory holder,
            k2_2 collection, v1_2 factory) {
        this.holder = holder;
        this.collection = collection;
        this.factory = factory;
    }

    @Override
    public void subscribe(CreatedObservable.Emitter emitter) {
        k2_2 collection = this.collection;
        // Results that are no longer valid emit nothing.
        if (!collection.C.i()) {
            return;
        }
        m1_2 realm = m1_2.n0(factory);
        ((RealmFlowFactory.RealmFlowHolder) holder.holderRef.get()).attach(collection);
        RealmObjectSource listener = new RealmObjectSource(this, emitter);
        a_2 baseRealm = collection.t;
        baseRealm.e();
        ((LooperCapabilities) baseRealm.D.capabilities).requireNotificationSupport("Listeners cannot be used on current thread.");
        // The listener is registered as is, and RealmObjectUnsubscribeTask removes that same
        // object.
        collection.C.a(collection, listener);
        RealmObjectUnsubscribeTask opp =
                new RealmObjectUnsubscribeTask(this, realm, listener);
        RunnableHandle cancellable = new RunnableHandle(opp);
        DisposableSlots.assign(emitter, cancellable);
        k2_2<Object> col = holder.freeze
                ? collection.l()
                : collection;
        RealmResultWrapper<k2_2<Object>> obj =
                new RealmResultWrapper<>(col, null);
        emitter.onNext(obj);
    }
}
