/*
 * RxJava Action that posts a wrapper around the stored Realm to the store's database scope, with
 * null as the second argument. The kind chosen at construction decides the wrapper: 0 posts a
 * CloseRealmTask, and every other value posts a RealmCloseCallback.
 */
package app.store.tasks;

import io.realm.Realm;

import soltanex.music.downloads_api.data.store.CloseRealmTask;
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore;
import soltanex.music.downloads_api.data.store.RealmCloseCallback;

import checks.Preconditions;

public final class OfflineCollectionsSaveTask implements io.reactivex.rxjava3.functions.Action {
    /**
     * Only 0 has its own branch in run(); any other number takes the default branch.
     */
    public final int kind;
    public final OfflineCollectionsStore store;
    public final Realm realm;

    public OfflineCollectionsSaveTask(OfflineCollectionsStore offlineCollectionsStore, Realm realm, int i) {
        this.kind = i;
        this.store = offlineCollectionsStore;
        this.realm = realm;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineCollectionsStore offlineCollectionsStore = this.store;
                Realm realm = this.realm;
                // The store goes through checkParameterNotNull under the name "this$0" before its
                // database scope is fetched.
                Preconditions.checkParameterNotNull("this$0", offlineCollectionsStore);
                offlineCollectionsStore.getDatabaseScope().postAction(new CloseRealmTask(realm), null);
                return;
            default:
                OfflineCollectionsStore offlineCollectionsStore2 = this.store;
                Realm realm2 = this.realm;
                Preconditions.checkParameterNotNull("this$0", offlineCollectionsStore2);
                offlineCollectionsStore2.getDatabaseScope().postAction(new RealmCloseCallback(realm2), null);
                return;
        }
    }
}
