/*
 * Realm transaction whose body is chosen by kind: 0 calls m() on the stored Realm, and any other
 * value runs z0(RealmTrackDownload.class).e().f() on it. Both branches use the Realm given to the
 * constructor, not the one passed to execute.
 */
package app.store.tasks;

import io.realm.Realm;

import soltanex.music.downloads_api.data.store.model.RealmTrackDownload;

public final class DownloadTransaction implements Realm.Transaction {
    public final int kind;
    public final Realm realm;

    public DownloadTransaction(int i, Realm realm) {
        this.kind = i;
        this.realm = realm;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 0:
                this.realm.m();
                return;
            default:
                this.realm.z0(RealmTrackDownload.class).e().f();
                return;
        }
    }
}
