// Stand-in for Realm's io.realm.internal.RealmObjectProxy (the type of the objects that a realm manages;
// see io.realm.Realm). The stand-in keeps plain objects, so none of the project's models is one of these.
package io.realm.internal;

public interface RealmObjectProxy {

    /** Ties a managed object to its realm row; called from the model's constructor. */
    void realm$injectObjectContext();

    /** realm$injectObjectContext under its shrunk name. */
    default void v() {
        realm$injectObjectContext();
    }
}
