/*
 * RxJava Action that, when run, wraps the stored Realm in a task object and posts it to the
 * store's database scope with a null second argument. The kind fixed at construction selects the
 * wrapper: 0 posts a CloseRealmAction, and any other value posts a RealmCloseTask.
 */
package app.store.tasks;

import io.realm.Realm;

import soltanex.music.downloads_api.data.store.CloseRealmAction;
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore;
import soltanex.music.downloads_api.data.store.RealmCloseTask;

import checks.Preconditions;

public final class OfflineCollectionsClearTask implements io.reactivex.rxjava3.functions.Action {
    /**
     * Selects the branch in run(); only 0 is told apart, so every nonzero value behaves the same.
     */
    public final int kind;
    public final OfflineCollectionsStore store;
    public final Realm realm;

    public OfflineCollectionsClearTask(OfflineCollectionsStore offlineCollectionsStore, Realm realm, int i) {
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
                // The store is handed to checkParameterNotNull under the name "this$0" before
                // getDatabaseScope() is called on it.
                Preconditions.checkParameterNotNull("this$0", offlineCollectionsStore);
                offlineCollectionsStore.getDatabaseScope().postAction(new CloseRealmAction(realm), null);
                return;
            default:
                OfflineCollectionsStore offlineCollectionsStore2 = this.store;
                Realm realm2 = this.realm;
                Preconditions.checkParameterNotNull("this$0", offlineCollectionsStore2);
                offlineCollectionsStore2.getDatabaseScope().postAction(new RealmCloseTask(realm2), null);
                return;
        }
    }
}
