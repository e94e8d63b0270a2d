/*
 * Realm transaction that applies the item list to the stored Realm in one of two ways chosen by
 * kind. Kind 0 calls f() on the Realm and then hands the Realm and the list to B.j.o, and any
 * other kind passes the list to y0.
 */
package app.store.tasks;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import checks.Preconditions;

public final class TrackListTransaction implements Realm.Transaction {
    public final int kind;
    /**
     * Held as a raw List; the constructor only accepts an ArrayList.
     */
    public final List items;
    public final Realm realm;

    public TrackListTransaction(Realm realm, ArrayList arrayList, int i) {
        this.kind = i;
        this.realm = realm;
        this.items = arrayList;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 0:
                List list = this.items;
                Preconditions.checkParameterNotNull("$items", list);
                this.realm.f();
                // An empty list skips the B.j.o call, so kind 0 then performs only f().
                if (!list.isEmpty()) {
                    this.realm.B.j.o(this.realm, list);
                    return;
                }
                return;
            default:
                List list2 = this.items;
                Preconditions.checkParameterNotNull("$items", list2);
                this.realm.y0(list2);
                return;
        }
    }
}
