/*
 * Cleanup run when a RealmCollectionEmitter subscription is disposed. If its realm instance is
 * still open, the listener is removed both directly and, through a new wrapper, from the
 * collection's observable side, and then the instance is closed. The holder detach runs in every
 * case.
 */
package app.realm.flow;

import io.realm.internal.ObservableCollection;
import io.realm.k2_2;
import io.realm.u1_2;
import io.realm.y_2;

public final class RealmCollectionRemoveTask implements Runnable {

    public final RealmCollectionEmitter emitter;
    public final y_2 realm;
    public final u1_2 listener;

    public RealmCollectionRemoveTask(RealmCollectionEmitter emitter,
            y_2 realm, RealmCollectionListener listener) {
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
