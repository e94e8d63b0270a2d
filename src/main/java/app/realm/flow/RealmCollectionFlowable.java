/*
 * Follows the same flow as RealmCollectionEmitter, but uses an m1_2 instance, a RealmEmitterSource
 * listener and a RealmCollectionUnsubscribeTask. Invalid results are dropped. For valid ones the
 * collection is attached to the holder, the wrapped listener is registered and the unsubscribe
 * task is bound to the emitter's serial slot, so disposal removes the listener, closes the
 * instance and detaches. The current collection, frozen when holder.freeze is set, is emitted
 * last.
 */
package app.realm.flow;

import capabilities.LooperCapabilities;
import disposal.DisposableSlots;
import flowables.CreatedFlowable;
import handles.RunnableHandle;
import io.realm.a_2;
import io.realm.internal.ObservableCollection;
import io.realm.k2_2;
import io.realm.m1_2;
import io.realm.v1_2;
import reactive.FlowableSubscribeAction;

public final class RealmCollectionFlowable
        implements FlowableSubscribeAction<k2_2<Object>> {

    public final RealmFlowFactory holder;
    public final k2_2 collection;
    public final v1_2 factory;

    public RealmCollectionFlowable(RealmFlowFactory holder,
            k2_2 collection, v1_2 factory) {
        this.holder = holder;
        this.collection = collection;
        this.factory = factory;
    }

    @Override
    public void subscribe(CreatedFlowable.Emitter emitter) {
        k2_2 collection = this.collection;
        // Results that are no longer valid emit nothing.
        if (!collection.C.i()) {
            return;
        }
        m1_2 realm = m1_2.n0(factory);
        ((RealmFlowFactory.RealmFlowHolder) holder.holderRef.get()).attach(collection);
        RealmEmitterSource listener = new RealmEmitterSource(this, emitter);
        a_2 baseRealm = collection.t;
        baseRealm.e();
        ((LooperCapabilities) baseRealm.D.capabilities).requireNotificationSupport("Listeners cannot be used on current thread.");
        collection.C.a(collection, new ObservableCollection.c_2<>(listener));
        RealmCollectionUnsubscribeTask taskToRun =
                new RealmCollectionUnsubscribeTask(this, realm, listener);
        RunnableHandle cancellable = new RunnableHandle(taskToRun);
        // Binding the task to the serial slot is what makes cancelling the subscription run it.
        DisposableSlots.assign(emitter.serial, cancellable);
        k2_2<Object> result = holder.freeze
                ? collection.l()
                : collection;
        emitter.onNext(result);
    }
}
