/*
 * Cleanup bound to a RealmCollectionFlowable subscription. While the m1_2 instance is open, it
 * removes the RealmEmitterSource listener directly and through a wrapper, then closes the
 * instance. The collection is detached from the holder on every run.
 */
package app.realm.flow;

import io.realm.internal.ObservableCollection;
import io.realm.k2_2;
import io.realm.m1_2;
import io.realm.u1_2;

public final class RealmCollectionUnsubscribeTask implements Runnable {

    public final RealmCollectionFlowable emitter;

    public final m1_2 realm;

    public final u1_2 listener;

    public RealmCollectionUnsubscribeTask(RealmCollectionFlowable emitter,
            m1_2 realm, RealmEmitterSource listener) {
        this.emitter = emitter;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!realm.isClosed()) {
            k2_2 collection = emitter.collection;
            collection.k(listener);
            collection.C.k(
                    collection, new ObservableCollection.c_2<>(listener));
            // The close comes after both removals, and the isClosed check keeps a repeat run from
            // closing the instance twice.
            realm.close();
        }
        ((RealmFlowFactory.RealmFlowHolder) emitter.holder.holderRef.get()).detach(emitter.collection);
    }
}
