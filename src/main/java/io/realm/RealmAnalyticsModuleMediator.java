/*
 * Connects the single model class EmbeddedRealmAnalyticsNavigationBreadCrumb to Realm's generic
 * operations: copying an object into a Realm, building column info and schema entries, resolving
 * class names and creating proxies for rows. Each class-taking override compares the class with
 * that one class by exact equality and throws what RealmProxyMediator.g builds for anything else,
 * or what h builds for an unknown name. The list and single-object insert paths q, o, p and n
 * always throw, so breadcrumbs enter a Realm only through c or u. The static set of model classes
 * is built once and shared by every call to i().
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;

@RealmModule
class RealmAnalyticsModuleMediator extends RealmProxyMediator {

    /**
     * Holds only the breadcrumb class, and i() returns this same set on every call; the
     * unmodifiable wrapper keeps callers from adding classes to it.
     */
    public static final Set<Class<? extends RealmModel>> analyticsModelClasses;

    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(1);
        modelClasses.add(EmbeddedRealmAnalyticsNavigationBreadCrumb.class);

        analyticsModelClasses = Collections.unmodifiableSet(modelClasses);
    }

    public RealmAnalyticsModuleMediator() {
    }

    /**
     * Copies obj into realm and returns the resulting proxy, or returns obj itself when it already
     * belongs to a Realm with the same B.c. The update flag is never read here. cache maps each
     * source object to the proxy already built for it during the same copy, so an object reached
     * twice is copied only once.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model itself
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(EmbeddedRealmAnalyticsNavigationBreadCrumb.class)) {
            y2_2.a_2 columnInfo = (y2_2.a_2) realm.H.b(EmbeddedRealmAnalyticsNavigationBreadCrumb.class);
            EmbeddedRealmAnalyticsNavigationBreadCrumb realmObject = (EmbeddedRealmAnalyticsNavigationBreadCrumb) obj;
            RealmObjectProxy cachedRealmObject = null;
            OsObjectSchemaInfo expectedObjectSchemaInfo = y2_2.c;
            // An unfrozen proxy whose Realm has an A different from realm.A is rejected. Frozen
            // objects skip both this check and the next one, so they are always copied.
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).z().e != null && ((RealmObjectProxy) obj).z().e.A != realm.A) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An unfrozen proxy whose Realm has the same B.c as realm needs no copy and is
            // returned unchanged.
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).z().e != null && ((RealmObjectProxy) obj).z().e.B.c.equals(realm.B.c)) {
                return (RealmModel) clazz.cast(obj);
            }

            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            // A cache hit returns the proxy built earlier. The else branch reads the cache again,
            // which is null on this path, so control always reaches the builder.
            if (cache.get(realmObject) != null) {
                cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
            } else {
                cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
                if (cachedRealmObject == null) {
                    Table table = realm.r0(EmbeddedRealmAnalyticsNavigationBreadCrumb.class);
                    // Each getter's value goes into the builder column that columnInfo picks, with
                    // flags passed through. The eight name, type, id, deeplink and parent fields
                    // use Q, and the section rank and ancestry level use m.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.Q(columnInfo.e, realmObject.getViewName());
                    builder.Q(columnInfo.f, realmObject.getViewType());
                    builder.Q(columnInfo.g, realmObject.getViewId());
                    builder.Q(columnInfo.h, realmObject.getRootSectionName());
                    builder.m(columnInfo.i, realmObject.getRootSectionRank());
                    builder.m(columnInfo.j, realmObject.getRootSectionAncestryLevel());
                    builder.Q(columnInfo.k, realmObject.getRootParentName());
                    builder.Q(columnInfo.l, realmObject.getRootSectionType());
                    builder.Q(columnInfo.m, realmObject.getPreviousViewName());
                    builder.Q(columnInfo.n, realmObject.getDeeplink());

                    // The row from builder.V() is passed to y2_2.E. The proxy that comes back is
                    // cached under the source object before it is returned.
                    cachedRealmObject = y2_2.E(realm, builder.V());
                    cache.put(realmObject, cachedRealmObject);
                }
            }

            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Throws for every list, an empty one included; o, p and n below behave the same way.
     */
    @Override
    public final void q(Realm realm, List objects) {
        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
    }

    /**
     * Takes the class from newObject's superclass, so newObject is expected to be a proxy. For the
     * breadcrumb class, the source object, newObject and flags are passed to y2_2.F.
     */
    @Override
    public final void u(Realm realm, RealmModel object, RealmModel newObject, HashMap cache, Set flags) {
        Class clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(EmbeddedRealmAnalyticsNavigationBreadCrumb.class)) {
            y2_2.F(realm, (EmbeddedRealmAnalyticsNavigationBreadCrumb) object, (EmbeddedRealmAnalyticsNavigationBreadCrumb) newObject, flags);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }


    @Override
    public final void o(Realm realm, List objects) {
        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
    }

    /**
     * Builds a new one-entry map on each call, from the breadcrumb class to y2_2.c.
     */
    @Override
    public final HashMap f() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(1);
        map.put(EmbeddedRealmAnalyticsNavigationBreadCrumb.class, y2_2.c);
        return map;
    }

    @Override
    public final long p(Realm realm, RealmObject obj, HashMap cache) {
        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
    }

    @Override
    public final long n(Realm realm, RealmObject obj, HashMap cache) {
        throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
    }

    /**
     * Runs RealmProxyMediator.a on clazz first, then builds a fresh y2_2.a_2 from schemaInfo for
     * the breadcrumb class.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(EmbeddedRealmAnalyticsNavigationBreadCrumb.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = y2_2.c;
            return new y2_2.a_2(schemaInfo);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Matches only the bare simple name, case-sensitively; a package-qualified name or any other
     * string goes to RealmProxyMediator.h.
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        RealmProxyMediator.b(className);

        if (className.equals("EmbeddedRealmAnalyticsNavigationBreadCrumb")) {
            return EmbeddedRealmAnalyticsNavigationBreadCrumb.class;
        } else {
            throw RealmProxyMediator.h(className);
        }
    }

    /**
     * Calls objectContext.b with the realm, row, column info and options before y2_2 is
     * constructed. objectContext.a runs in finally, whether construction succeeds or the class
     * check throws.
     */
    @Override
    public final <E extends RealmModel> E s(final Class<E> clazz, final Object baseRealm, final Row row, final ColumnInfo columnInfo, final boolean acceptDefaultValue, final List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(EmbeddedRealmAnalyticsNavigationBreadCrumb.class)) {
                return clazz.cast(new y2_2());
            } else {
                throw RealmProxyMediator.g(clazz);
            }

        } finally {
            objectContext.a();
        }
    }

    /**
     * Returns the same simple name that e accepts.
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(EmbeddedRealmAnalyticsNavigationBreadCrumb.class)) {
            return "EmbeddedRealmAnalyticsNavigationBreadCrumb";
        } else {
            throw RealmProxyMediator.g(clazz);
        }

    }

    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return analyticsModelClasses;
    }

    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Returns false for every class, without the class check the other methods perform.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        return false;
    }


    /**
     * True for the breadcrumb class; unlike m, an unknown class throws here.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        if (clazz.equals(EmbeddedRealmAnalyticsNavigationBreadCrumb.class)) {
            return true;
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }
}
