/*
 * Disposal action for RealmObjectFlowable. If the m1_2 instance is still open, the
 * RealmObjectSource listener is removed in both places and the instance is closed. The isClosed
 * check stops a repeat run from closing twice, while the holder detach runs every time.
 */
package app.realm.flow;

import io.realm.i1_2;
import io.realm.k2_2;
import io.realm.m1_2;

public final class RealmObjectUnsubscribeTask implements Runnable {

    public final RealmObjectFlowable emitter;

    public final m1_2 realm;

    public final i1_2 listener;

    public RealmObjectUnsubscribeTask(RealmObjectFlowable emitter, m1_2 realm,
            RealmObjectSource listener) {
        this.emitter = emitter;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!realm.isClosed()) {
            k2_2 collection = emitter.collection;
            collection.k(listener);
            collection.C.k(collection, listener);
            realm.close();
        }
        ((RealmFlowFactory.RealmFlowHolder) emitter.holder.holderRef.get()).detach(emitter.collection);
    }
}
