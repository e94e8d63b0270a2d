/*
 * Answers Realm's lookups for the content module from two tables built once when the class loads:
 * each model's proxy class, and the schema that proxy declares. Each model is found as the
 * superclass of a listed proxy, and its schema is read by reflection from a static field of that
 * proxy. Every other answer, such as the table name, primary key, embedded flag, column info or a
 * new proxy instance, is looked up in those tables or built reflectively from the proxy. A model
 * class that is not listed fails in proxyOf before any lookup happens.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator of the content module (music.content_api.db's ContentRealmModule): its model classes, each with its proxy,
 * the proxy's expected schema and column keys. The content classes are written through the objects that hold them
 * (the favourites, the queue, the search history), whose proxies copy them, so a copy of one on its own is refused.
 */
@RealmModule
class ContentRealmModuleMediator extends RealmProxyMediator {

    /** Each model class's proxy (the model is the proxy's superclass). */
    private static final Map<Class<? extends RealmModel>, Class<?>> PROXIES = new LinkedHashMap<>();
    /**
     * This map is filled in the same order as PROXIES, so the copy returned by f and the name
     * search in e both follow the order of the proxies array.
     */
    private static final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> SCHEMAS = new LinkedHashMap<>();

    static {
        // Adding a model means adding its proxy here; the model itself is never named, because it
        // is taken from the proxy's superclass.
        Class<?>[] proxies = {
                c5_2.class, RealmZenvoTorCategoryLinkRealmProxy.class, y4_2.class, w4_2.class, u4_2.class, s4_2.class,
                EmbeddedRealmPlaylistContentLinkProxy.class, EmbeddedRealmRalriNorContentLinkProxy.class, g4_2.class,
                e4_2.class, c4_2.class, a4_2.class, EmbeddedRealmZenviTorLinkProxy.class,
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.class, RealmTrackPreviewProxy.class,
                RealmPlaylistPreviewProxy.class, o3_2.class, m3_2.class, k3_2.class, i3_2.class,
                EmbeddedRealmPlaylistPreviewProxy.class, EmbeddedRealmZenvoTorPreviewRealmProxy.class, AlbumPreviewRealmProxy.class,
        };
        for (Class<?> proxy : proxies) {
            @SuppressWarnings("unchecked") Class<? extends RealmModel> model = (Class<? extends RealmModel>) proxy.getSuperclass();
            PROXIES.put(model, proxy);
            SCHEMAS.put(model, schemaOf(proxy));
        }
    }

    public ContentRealmModuleMediator() {
    }

    /** The proxy's expected schema (its static OsObjectSchemaInfo). */
    private static OsObjectSchemaInfo schemaOf(Class<?> proxy) {
        // The first static field of type OsObjectSchemaInfo is used. A proxy with no such field
        // throws IllegalStateException during static init, which surfaces as an
        // ExceptionInInitializerError.
        for (Field field : proxy.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == OsObjectSchemaInfo.class) {
                try {
                    field.setAccessible(true);
                    return (OsObjectSchemaInfo) field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No schema in " + proxy.getName());
    }

    /**
     * Every lookup starts here: after RealmProxyMediator.a(clazz), a class missing from PROXIES
     * throws whatever RealmProxyMediator.g returns.
     */
    private static Class<?> proxyOf(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.a(clazz);
        Class<?> proxy = PROXIES.get(clazz);
        if (proxy == null) {
            throw RealmProxyMediator.g(clazz);
        }
        return proxy;
    }

    @Override
    public final RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // A managed object is an instance of the proxy, so its superclass is the model, while an
        // unmanaged object is already the model class.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        proxyOf(clazz);
        // An unlisted class fails inside proxyOf; a listed class always reaches this throw.
        throw new IllegalArgumentException(clazz.getSimpleName() + " is copied into Realm through the object that holds it.");
    }

    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The column info is the proxy's first nested class that extends ColumnInfo, built through
        // its constructor that takes OsSchemaInfo, as c7_2.a_2 is.
        for (Class<?> nested : proxyOf(clazz).getDeclaredClasses()) {
            if (ColumnInfo.class.isAssignableFrom(nested)) {
                try {
                    Constructor<?> constructor = nested.getDeclaredConstructor(OsSchemaInfo.class);
                    constructor.setAccessible(true);
                    return (ColumnInfo) constructor.newInstance(schemaInfo);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw RealmProxyMediator.g(clazz);
    }

    @Override
    public final Class<? extends RealmModel> e(String className) {
        RealmProxyMediator.b(className);
        // className is matched against each schema's declared name, not the Java class name, and
        // the first match in array order wins.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : SCHEMAS.entrySet()) {
            if (entry.getValue().name.equals(className)) {
                return entry.getKey();
            }
        }
        throw RealmProxyMediator.h(className);
    }

    @Override
    public final Map f() {
        // Each call returns a fresh copy, so a caller can change it without touching SCHEMAS.
        return new HashMap<>(SCHEMAS);
    }

    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return Collections.unmodifiableSet(PROXIES.keySet());
    }

    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        proxyOf(clazz);
        // The table name comes from the schema's name, not from the Java class.
        return SCHEMAS.get(clazz).name;
    }

    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        proxyOf(clazz);
        // Returns true as soon as any property of the schema is marked as the primary key, and
        // false if none is.
        for (io.realm.internal.Property property : SCHEMAS.get(clazz).properties) {
            if (property.primaryKey) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        proxyOf(clazz);
        return SCHEMAS.get(clazz).embedded;
    }

    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The thread's object context carries the realm, row, column info and excluded fields to
        // the proxy while its no-argument constructor runs. objectContext.a() sits in finally, so
        // it follows the b call even when the constructor throws.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Constructor<?> constructor = proxyOf(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final boolean t() {
        return true;
    }
}
