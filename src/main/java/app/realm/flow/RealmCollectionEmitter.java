/*
 * Subscribe action that feeds a Realm collection, and each later change, into a Flowable emitter.
 * Invalid results are dropped. For valid ones it obtains a realm instance, attaches the collection
 * to the holder, registers a RealmCollectionListener and ties a RealmCollectionRemoveTask to the
 * emitter. Disposal then removes the listener, closes that instance and detaches the collection.
 * Only after this setup is the current collection emitted, frozen first when holder.freeze is set.
 */
package app.realm.flow;

import capabilities.LooperCapabilities;
import disposal.DisposableSlots;
import flowables.CreatedFlowable;
import handles.RunnableHandle;
import io.realm.a_2;
import io.realm.internal.ObservableCollection;
import io.realm.k2_2;
import io.realm.v1_2;
import io.realm.y_2;
import reactive.FlowableSubscribeAction;

public final class RealmCollectionEmitter
        implements FlowableSubscribeAction<k2_2<Object>> {

    public final RealmFlowFactory holder;
    public final k2_2 collection;
    public final v1_2 factory;

    public RealmCollectionEmitter(RealmFlowFactory holder,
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
        // This instance is the one the remove task closes when the subscription is disposed.
        y_2 realm = y_2.Y(factory);
        ((RealmFlowFactory.RealmFlowHolder) holder.holderRef.get()).attach(collection);
        RealmCollectionListener listener = new RealmCollectionListener(this, emitter);
        a_2 baseRealm = collection.t;
        baseRealm.e();
        ((LooperCapabilities) baseRealm.D.capabilities).requireNotificationSupport("Listeners cannot be used on current thread.");
        ObservableCollection.c_2 observableCollectionListener =
                new ObservableCollection.c_2<>(listener);
        // The listener is wrapped before registration, and the remove task wraps it the same way
        // when removing it.
        collection.C.a(collection, observableCollectionListener);
        RealmCollectionRemoveTask opp =
                new RealmCollectionRemoveTask(this, realm, listener);
        RunnableHandle cancellable = new RunnableHandle(opp);
        DisposableSlots.assign(emitter.serial, cancellable);
        k2_2<Object> collectionFreeze = holder.freeze
                ? collection.l()
                : collection;
        emitter.onNext(collectionFreeze);
    }
}
