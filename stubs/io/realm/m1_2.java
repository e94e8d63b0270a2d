// Stand-in for io.realm.m1_2, the shrunk name of Realm's base as the app calls it: the type of a realm, its
// transaction callback a_2 (k(realm)) and n0(config), Realm.getInstance. See io.realm.Realm.
package io.realm;

public abstract class m1_2 {

    public static Realm n0(RealmConfiguration configuration) {
        return Realm.getInstance(configuration);
    }

    /** Realm.insertOrUpdate, as the app calls it on a transaction's realm. */
    public abstract void insertOrUpdate(RealmModel object);

    /** Realm.where and insertOrUpdate under their shrunk names. */
    public abstract <E extends RealmModel> RealmQuery<E> z0(Class<E> clazz);

    public abstract void x0(RealmModel object);

    /** A write transaction's body (Realm.Transaction under its shrunk name). */
    public interface a_2 {
        void k(m1_2 realm);
    }
}
