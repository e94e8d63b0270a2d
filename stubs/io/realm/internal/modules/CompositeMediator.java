// Stand-in for Realm's io.realm.internal.modules.CompositeMediator (see io.realm.Realm): the mediator of a configuration
// of several modules, handing each class to the module mediator that holds it.
package io.realm.internal.modules;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps each model class to the first module mediator that lists it and hands every call on to that
 * mediator, taking a proxy object's superclass as its model class; a class no module lists throws
 * RealmException, t() answers true whatever its modules would, and the list calls route by the
 * first element only, doing nothing on an empty list.
 */
public class CompositeMediator extends RealmProxyMediator {
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators = new LinkedHashMap<>();

    public CompositeMediator(RealmProxyMediator... modules) {
        for (RealmProxyMediator mediator : modules) {
            for (Class<? extends RealmModel> clazz : mediator.i()) {
                mediators.putIfAbsent(clazz, mediator);
            }
        }
    }

    private RealmProxyMediator of(Class<?> clazz) {
        RealmProxyMediator mediator = mediators.get(clazz);
        if (mediator == null) {
            throw new io.realm.exceptions.RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }

    private static Class<?> modelOf(Object object) {
        return object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
    }

    @Override
    public RealmModel c(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        return of(modelOf(object)).c(realm, object, update, cache, flags);
    }

    @Override
    public ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        return of(clazz).d(clazz, schemaInfo);
    }

    @Override
    public Class<? extends RealmModel> e(String className) {
        for (Map.Entry<Class<? extends RealmModel>, RealmProxyMediator> entry : mediators.entrySet()) {
            if (entry.getValue().l(entry.getKey()).equals(className)) {
                return entry.getKey();
            }
        }
        throw h(className);
    }

    @Override
    public Map f() {
        Map all = new HashMap();
        for (RealmProxyMediator mediator : new LinkedHashSet<>(mediators.values())) {
            for (Object entry : mediator.f().entrySet()) {
                all.putIfAbsent(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        return all;
    }

    @Override
    public Set<Class<? extends RealmModel>> i() {
        return Collections.unmodifiableSet(mediators.keySet());
    }

    @Override
    public String l(Class<? extends RealmModel> clazz) {
        return of(clazz).l(clazz);
    }

    @Override
    public boolean m(Class<? extends RealmModel> clazz) {
        return of(clazz).m(clazz);
    }

    @Override
    public long n(Realm realm, RealmObject object, HashMap cache) {
        return of(modelOf(object)).n(realm, object, cache);
    }

    @Override
    public long p(Realm realm, RealmObject object, HashMap cache) {
        return of(modelOf(object)).p(realm, object, cache);
    }

    @Override
    public void q(Realm realm, List objects) {
        if (!objects.isEmpty()) of(modelOf(objects.get(0))).q(realm, objects);
    }

    @Override
    public void o(Realm realm, List objects) {
        if (!objects.isEmpty()) of(modelOf(objects.get(0))).o(realm, objects);
    }

    @Override
    public <E extends RealmModel> boolean r(Class<E> clazz) {
        return of(clazz).r(clazz);
    }

    @Override
    public <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaults, List<String> excludedFields) {
        return of(clazz).s(clazz, baseRealm, row, columnInfo, acceptDefaults, excludedFields);
    }

    @Override
    public boolean t() {
        return true;
    }

    @Override
    public void u(Realm realm, RealmModel unmanaged, RealmModel managed, HashMap cache, Set flags) {
        of(modelOf(managed)).u(realm, unmanaged, managed, cache, flags);
    }
}
