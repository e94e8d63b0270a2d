/*
 * Disposal action for RealmObjectEmitter. While the y_2 instance is open, it removes the listener
 * directly and from the collection's observable side, without a wrapper, then closes the instance.
 * The collection is detached from the holder on every run, whether the instance was open or not.
 */
package app.realm.flow;

import io.realm.i1_2;
import io.realm.k2_2;
import io.realm.y_2;

public final class RealmObjectRemoveTask implements Runnable {

    public final RealmObjectEmitter emitter;
    public final y_2 realm;
    public final i1_2 listener;

    public RealmObjectRemoveTask(RealmObjectEmitter emitter, y_2 realm,
            RealmObjectListener listener) {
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
