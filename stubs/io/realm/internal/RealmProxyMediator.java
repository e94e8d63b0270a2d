// Stand-in for Realm's io.realm.internal.RealmProxyMediator (see io.realm.Realm): a realm module's classes and their
// proxies. The project's mediators (io.realm.*ModuleMediator) override these under the shrunk names as they have
// them. A configuration's mediator (RealmConfiguration.j) is its modules' (see RealmConfiguration); one that names no
// module, or one whose mediator the project doesn't hold, takes this base, whose insertOrUpdate (o) writes the model
// objects themselves into the realm's store (RealmStore).
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmProxyMediator {

    /** Throws when [clazz] is null. */
    protected static void a(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** Throws when [className] is null or empty. */
    protected static void b(String className) {
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** getMissingProxyClassException. */
    protected static RuntimeException g(Class<? extends RealmModel> clazz) {
        return new io.realm.exceptions.RealmException(clazz + " is not part of the schema for this Realm.");
    }

    protected static RuntimeException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return g(clazz);
    }

    protected static RuntimeException h(String className) {
        return new io.realm.exceptions.RealmException(className + " is not part of the schema for this Realm.");
    }

    /** getNotEmbeddedClassException: [className] is not embedded, so it is not updated in place. */
    protected static RuntimeException j(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    /** copyOrUpdate. */
    public RealmModel c(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        throw g(object.getClass());
    }

    /** createColumnInfo. */
    public ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        throw g(clazz);
    }

    /** getClazz (by the class's internal name). */
    public Class<? extends RealmModel> e(String className) {
        throw h(className);
    }

    /** getExpectedObjectSchemaInfoMap. */
    public Map f() {
        return Collections.emptyMap();
    }

    /** getModelClasses. */
    public Set<Class<? extends RealmModel>> i() {
        return Collections.emptySet();
    }

    /** getSimpleClassNameImpl: the class's internal name. */
    public String l(Class<? extends RealmModel> clazz) {
        return clazz.getSimpleName();
    }

    /** hasPrimaryKeyImpl. */
    public boolean m(Class<? extends RealmModel> clazz) {
        return false;
    }

    /** insert: [object] as a new row; returns its key. */
    public long n(Realm realm, io.realm.RealmObject object, HashMap cache) {
        throw g(object.getClass());
    }

    /** insertOrUpdate: [object] as a new row, or into the row of its primary key; returns its key. */
    public long p(Realm realm, io.realm.RealmObject object, HashMap cache) {
        throw g(object.getClass());
    }

    /** insert of a list. */
    public void q(Realm realm, List objects) {
        realm.insert(objects);
    }

    /** updateEmbeddedObject: [unmanaged]'s values into the managed [managed]. */
    public void u(Realm realm, RealmModel unmanaged, RealmModel managed, HashMap cache, Set flags) {
        throw g(managed.getClass());
    }

    /** insertOrUpdate of a list. */
    public void o(Realm realm, List objects) {
        realm.insertOrUpdate(objects);
    }

    /** isEmbedded. */
    public <E extends RealmModel> boolean r(Class<E> clazz) {
        return false;
    }

    /** newInstance: the proxy of [clazz] over [row]. */
    public <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaults, List<String> excludedFields) {
        throw g(clazz);
    }

    /** transformerApplied. */
    public boolean t() {
        return false;
    }
}
