/*
 * RxJava Action for the track store that, when run, posts a wrapper around the stored Realm to the
 * store's database scope with a null second argument. A kind of 0 posts a RealmCloseHandler, and
 * any other kind posts a RealmCloseOperation.
 */
package app.store.tasks;

import io.realm.Realm;

import soltanex.music.downloads_api.data.store.OfflineTrackStore;
import soltanex.music.downloads_api.data.store.RealmCloseHandler;
import soltanex.music.downloads_api.data.store.RealmCloseOperation;

import checks.Preconditions;

public final class OfflineTrackTask implements io.reactivex.rxjava3.functions.Action {
    /**
     * Decides the branch in run(); 0 is the only value with its own case.
     */
    public final int kind;
    public final OfflineTrackStore store;
    public final Realm realm;

    public OfflineTrackTask(OfflineTrackStore offlineTrackStore, Realm realm, int i) {
        this.kind = i;
        this.store = offlineTrackStore;
        this.realm = realm;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineTrackStore offlineTrackStore = this.store;
                Realm realm = this.realm;
                // The store is passed to checkParameterNotNull as "this$0" before
                // getDatabaseScope() is called.
                Preconditions.checkParameterNotNull("this$0", offlineTrackStore);
                offlineTrackStore.getDatabaseScope().postAction(new RealmCloseHandler(realm), null);
                return;
            default:
                OfflineTrackStore offlineTrackStore2 = this.store;
                Realm realm2 = this.realm;
                Preconditions.checkParameterNotNull("this$0", offlineTrackStore2);
                offlineTrackStore2.getDatabaseScope().postAction(new RealmCloseOperation(realm2), null);
                return;
        }
    }
}
