// Stand-in for io.realm.RealmObject (Realm's native library can't load here; see io.realm.Realm): the base
// of stored model classes. An object is managed while a realm's store holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** A proxy takes its realm and row from the thread's object context as it is made (as Realm's transformer has it). */
    protected RealmObject() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
            ProxyState<?> state = ((io.realm.internal.RealmObjectProxy) this).realmGet$proxyState();
            if (state != null) {
                state.joinNames();
            }
        }
    }

    public static boolean isManaged(RealmModel object) {
        return RealmStore.storeOf(object) != null;
    }

    public static boolean isValid(RealmModel object) {
        return true;
    }

    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static void deleteFromRealm(RealmModel object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.delete(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
