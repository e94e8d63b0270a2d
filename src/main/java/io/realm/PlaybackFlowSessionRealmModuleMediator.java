/*
 * Routes each per-class persistence operation for nine model classes to the class paired with each
 * one, using chains of exact class-equality tests. Every part of that routing must use the same
 * pairing: stored names (l and e), schema entries (f), column info (d), new instances (s), and the
 * copy, insert and update calls (c, n to q, u). This includes the crosswise pairing of the two
 * ZenvoTor classes. Object-based methods first resolve the model class from the instance, then run
 * the same kind of chain. Three classes answer true in r; n, o, p and q refuse them, and u accepts
 * only them. Apart from m, which tests assignability, every chain throws for a class outside the
 * nine.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import app.playback.session2.EmptyRealmZenvoTorData;
import app.playback.session2.RealmContentLinkHolder;
import app.playback.session2.RealmZenvoTorData;
import app.playback.session2.RealmRalriNorHolder;
import app.playback.session2.RealmPlaybackContext;
import app.playback.session2.RealmPlaybackFlowSession;
import app.playqueue.realm.EmptyRealmQueueTrack;
import app.playqueue.realm.RealmQueueTrack;
import app.queue.realm.RealmLane;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Package-private, so only code inside io.realm can name this class directly.
 */
@RealmModule
class PlaybackFlowSessionRealmModuleMediator extends RealmProxyMediator {

    // Model classes handled by this module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        final Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(9);
        modelClasses.add(RealmPlaybackContext.class);
        modelClasses.add(RealmPlaybackFlowSession.class);
        modelClasses.add(RealmRalriNorHolder.class);
        modelClasses.add(EmptyRealmZenvoTorData.class);
        modelClasses.add(RealmContentLinkHolder.class);
        modelClasses.add(RealmZenvoTorData.class);
        modelClasses.add(RealmLane.class);
        modelClasses.add(RealmQueueTrack.class);
        modelClasses.add(EmptyRealmQueueTrack.class);
        // Capacity 9 matches the nine classes added above. The set is wrapped read-only, so
        // neither MODEL_CLASSES nor the value i() returns can be changed by a caller.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Answers true unconditionally, whatever model classes are registered.
     */
    @Override
    public boolean t() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E s(
            Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
            List<String> excludeFields) {
        // The context is fetched once before the try, so the instance filled in by b is the same
        // one that a() is called on in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled in before a(clazz) and before any proxy constructor runs. Because the finally
            // block always calls objectContext.a(), this step and that call stay paired even when
            // a(clazz) or the missing-proxy branch throws.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            a(clazz);
            //noinspection ConstantConditions
            if (clazz.equals(RealmPlaybackContext.class)) {
                // clazz.cast checks at run time that the new instance is a subtype of clazz.
                // Pairing a model class with the wrong class here therefore fails with
                // ClassCastException instead of returning a wrongly typed object.
                return clazz.cast(new i6_2());
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                return clazz.cast(new g6_2());
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                return clazz.cast(new e6_2());
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                // The pairing is crosswise: EmptyRealmZenvoTorData uses c6_2
                // and RealmZenvoTorData uses EmbeddedRealmZenvoTorRealmProxy. Every method in
                // this mediator must keep the same pairing, including the column info class and
                // the schema map.
                return clazz.cast(new c6_2());
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                return clazz.cast(new a6_2());
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                // RealmZenvoTorData is one of the three embedded classes, as isEmbedded confirms.
                return clazz.cast(new EmbeddedRealmZenvoTorRealmProxy());
            } else if (clazz.equals(RealmLane.class)) {
                return clazz.cast(new w5_2());
            } else if (clazz.equals(RealmQueueTrack.class)) {
                return clazz.cast(new u5_2());
            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                return clazz.cast(new s5_2());
            } else {
                // Reached for any class not among the nine, including a subclass of a listed
                // model, because each test is exact equality rather than assignability.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.a();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> i() {
        // Returns the shared read-only set itself, not a copy. Its nine entries are exactly the
        // classes every dispatch chain in this mediator tests.
        return MODEL_CLASSES;
    }

    @Override
    public HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> f() {
        // A new map is built on each call, so a caller that changes it does not affect the next
        // call. Each value is a static schema field of the class that s pairs with that key.
        final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(9);
        map.put(RealmPlaybackContext.class, i6_2.e);
        map.put(RealmPlaybackFlowSession.class, g6_2.g);
        map.put(RealmRalriNorHolder.class, e6_2.schemaInfo);
        map.put(EmptyRealmZenvoTorData.class, c6_2.expectedObjectSchemaInfo);
        map.put(RealmContentLinkHolder.class, a6_2.expectedObjectSchemaInfo);
        map.put(RealmZenvoTorData.class, EmbeddedRealmZenvoTorRealmProxy.schemaInfo);
        map.put(RealmLane.class, w5_2.d);
        map.put(RealmQueueTrack.class, u5_2.j);
        map.put(EmptyRealmQueueTrack.class, s5_2.schemaInfo);
        return map;
    }

    @Override
    public ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        a(clazz);
        // Each branch reads the proxy's schema first so the proxy class is initialised
        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            OsObjectSchemaInfo proxySchema = i6_2.e;
            // The returned column info is built from the caller's schemaInfo argument; proxySchema
            // is read and then not used again.
            return new i6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            OsObjectSchemaInfo proxySchema = g6_2.g;
            return new g6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            OsObjectSchemaInfo proxySchema = e6_2.schemaInfo;
            return new e6_2.RealmRalriNorSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            OsObjectSchemaInfo proxySchema = c6_2.expectedObjectSchemaInfo;
            return new c6_2.RealmZenvoTorColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            OsObjectSchemaInfo proxySchema = a6_2.expectedObjectSchemaInfo;
            return new a6_2.RealmCollectionSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            OsObjectSchemaInfo proxySchema = EmbeddedRealmZenvoTorRealmProxy.schemaInfo;
            return new EmbeddedRealmZenvoTorRealmProxy.EmbeddedRealmZenvoTorColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmLane.class)) {
            OsObjectSchemaInfo proxySchema = w5_2.d;
            return new w5_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmQueueTrack.class)) {
            OsObjectSchemaInfo proxySchema = u5_2.j;
            return new u5_2.a_2(schemaInfo);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            OsObjectSchemaInfo proxySchema = s5_2.schemaInfo;
            return new s5_2.a_2(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> e(String className) {
        b(className);
        //noinspection ConstantConditions
        if (className.equals("RealmStreamSession")) {
            // Stored names differ from the Java class names for most classes. For example, the
            // stored name RealmStreamSession resolves to RealmPlaybackContext. l maps each of the
            // nine classes back to exactly the name tested here, so the two chains must be edited
            // together.
            return RealmPlaybackContext.class;
        } else if (className.equals("RealmPlaybackSessionContainer")) {
            return RealmPlaybackFlowSession.class;
        } else if (className.equals("RealmRalriNorSession")) {
            return RealmRalriNorHolder.class;
        } else if (className.equals("RealmZenvoTor")) {
            return EmptyRealmZenvoTorData.class;
        } else if (className.equals("RealmCollectionSession")) {
            return RealmContentLinkHolder.class;
        } else if (className.equals("EmbeddedRealmZenvoTor")) {
            return RealmZenvoTorData.class;
        } else if (className.equals("EmbeddedRealmLaneType")) {
            return RealmLane.class;
        } else if (className.equals("RealmQueueTrack")) {
            return RealmQueueTrack.class;
        } else if (className.equals("EmbeddedRealmQueueTrack")) {
            return EmptyRealmQueueTrack.class;
        } else {
            // Any other name throws what h builds from it. This includes a name that differs only
            // in letter case, since String.equals is case-sensitive.
            throw h(className);
        }
    }

    @Override
    public boolean m(Class<? extends RealmModel> clazz) {
        // Unlike the other methods, this uses isAssignableFrom. It answers true for
        // RealmQueueTrack and any subclass of it, and false for the other listed classes unless
        // they extend RealmQueueTrack.
        return RealmQueueTrack.class.isAssignableFrom(clazz);
    }

    /**
     * Resolves the model class from obj, fetches that class's column info from the realm's schema,
     * and casts it to the paired column info type. It then passes obj, cache and flags to the
     * paired class's static copy routine and casts the result back to the model class. For
     * example, a RealmLane proxy resolves to RealmLane and goes to w5_2.C with w5_2.a_2 column
     * info. If getColumnInfo returns any other type, the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public RealmModel c(Realm realm, RealmModel obj, boolean update,
                                   HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return clazz.cast(i6_2.C(realm, (i6_2.a_2) realm.getSchema().getColumnInfo(RealmPlaybackContext.class), (RealmPlaybackContext) obj, cache, flags));
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            // Only RealmPlaybackFlowSession, EmptyRealmZenvoTorData and RealmQueueTrack receive
            // the update flag. The other proxies' copyOrUpdate takes no such argument.
            return clazz.cast(g6_2.C(realm, (g6_2.a_2) realm.getSchema().getColumnInfo(RealmPlaybackFlowSession.class), (RealmPlaybackFlowSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return clazz.cast(e6_2.copyOrUpdate(realm, (e6_2.RealmRalriNorSessionColumnInfo) realm.getSchema().getColumnInfo(RealmRalriNorHolder.class), (RealmRalriNorHolder) obj, cache, flags));
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return clazz.cast(c6_2.copyOrUpdate(realm, (c6_2.RealmZenvoTorColumnInfo) realm.getSchema().getColumnInfo(EmptyRealmZenvoTorData.class), (EmptyRealmZenvoTorData) obj, update, cache, flags));
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return clazz.cast(a6_2.copyOrUpdate(realm, (a6_2.RealmCollectionSessionColumnInfo) realm.getSchema().getColumnInfo(RealmContentLinkHolder.class), (RealmContentLinkHolder) obj, cache, flags));
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            // RealmZenvoTorData is one of the embedded classes, yet this method still routes it to
            // copyOrUpdate instead of throwing. Only n, o, p and q refuse embedded classes.
            return clazz.cast(EmbeddedRealmZenvoTorRealmProxy.copyOrUpdate(realm, (EmbeddedRealmZenvoTorRealmProxy.EmbeddedRealmZenvoTorColumnInfo) realm.getSchema().getColumnInfo(RealmZenvoTorData.class), (RealmZenvoTorData) obj, cache, flags));
        } else if (clazz.equals(RealmLane.class)) {
            return clazz.cast(w5_2.C(realm, (w5_2.a_2) realm.getSchema().getColumnInfo(RealmLane.class), (RealmLane) obj, cache, flags));
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return clazz.cast(u5_2.C(realm, (u5_2.a_2) realm.getSchema().getColumnInfo(RealmQueueTrack.class), (RealmQueueTrack) obj, update, cache, flags));
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            // EmptyRealmQueueTrack is routed to copy rather than to a copy-or-update routine.
            return clazz.cast(s5_2.copy(realm, (s5_2.a_2) realm.getSchema().getColumnInfo(EmptyRealmQueueTrack.class), (EmptyRealmQueueTrack) obj, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the paired class and returns the long that routine produces. The
     * caller's cache is passed through unchanged, so one cache can be shared across several calls
     * in the same operation.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long n(Realm realm, RealmObject object, HashMap cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return i6_2.D(realm, (RealmPlaybackContext) object, cache);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return g6_2.D(realm, (RealmPlaybackFlowSession) object, cache);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return e6_2.insert(realm, (RealmRalriNorHolder) object, cache);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return c6_2.insert(realm, (EmptyRealmZenvoTorData) object, cache);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return a6_2.insert(realm, (RealmContentLinkHolder) object, cache);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            // RealmZenvoTorData, RealmLane and EmptyRealmQueueTrack are the embedded classes.
            // They can only be written through a parent object, so a direct insert always throws
            // here.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmLane.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return u5_2.D(realm, (RealmQueueTrack) object, cache);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole list as a single class. The first element fixes clazz and is inserted alone,
     * then the rest of the same iterator goes to the paired list routine, so later elements are
     * never checked against clazz. An empty list does nothing. Example: for three RealmQueueTrack
     * objects, the first goes to u5_2.D and the remaining two reach u5_2.E through the iterator
     * already advanced past the first.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void o(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        RealmModel object = null;
        // Presized to the list length and shared by the single-element call and the list call, so
        // both work on the same entries.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            //noinspection ConstantConditions
            if (clazz.equals(RealmPlaybackContext.class)) {
                i6_2.D(realm, (RealmPlaybackContext) object, cache);
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                g6_2.D(realm, (RealmPlaybackFlowSession) object, cache);
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                e6_2.insert(realm, (RealmRalriNorHolder) object, cache);
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                c6_2.insert(realm, (EmptyRealmZenvoTorData) object, cache);
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                a6_2.insert(realm, (RealmContentLinkHolder) object, cache);
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                // The class check happens on the first element before anything is written, so a
                // list headed by an embedded object inserts nothing at all.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmLane.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                u5_2.D(realm, (RealmQueueTrack) object, cache);
            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Tested separately so a one-element list never reaches a list routine. The first
            // element was already consumed from the iterator, so it is not inserted twice.
            if (iterator.hasNext()) {
                //noinspection ConstantConditions
                if (clazz.equals(RealmPlaybackContext.class)) {
                    i6_2.E(realm, iterator, cache);
                } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                    g6_2.E(realm, iterator, cache);
                } else if (clazz.equals(RealmRalriNorHolder.class)) {
                    e6_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                    c6_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(RealmContentLinkHolder.class)) {
                    // For RealmContentLinkHolder the list case calls an insert overload that takes
                    // the iterator, not a method named insertList.
                    a6_2.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmZenvoTorData.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmLane.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    u5_2.E(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and routing as n, but each non-embedded class goes to its
     * insert-or-update routine. The three embedded classes throw here as well.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long p(Realm realm, RealmObject obj, HashMap cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return i6_2.F(realm, (RealmPlaybackContext) obj, cache);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return g6_2.F(realm, (RealmPlaybackFlowSession) obj, cache);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return e6_2.insertOrUpdate(realm, (RealmRalriNorHolder) obj, cache);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return c6_2.insertOrUpdate(realm, (EmptyRealmZenvoTorData) obj, cache);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return a6_2.insertOrUpdate(realm, (RealmContentLinkHolder) obj, cache);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmLane.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return u5_2.F(realm, (RealmQueueTrack) obj, cache);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors o using the insert-or-update routines. The first element decides the class and is
     * handled alone, and the remaining iterator goes to the paired list routine. An empty list is
     * skipped, and one cache presized to the list length is shared.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void q(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        RealmModel object = null;
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            //noinspection ConstantConditions
            if (clazz.equals(RealmPlaybackContext.class)) {
                i6_2.F(realm, (RealmPlaybackContext) object, cache);
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                g6_2.F(realm, (RealmPlaybackFlowSession) object, cache);
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                e6_2.insertOrUpdate(realm, (RealmRalriNorHolder) object, cache);
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                c6_2.insertOrUpdate(realm, (EmptyRealmZenvoTorData) object, cache);
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                a6_2.insertOrUpdate(realm, (RealmContentLinkHolder) object, cache);
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmLane.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                u5_2.F(realm, (RealmQueueTrack) object, cache);
            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                //noinspection ConstantConditions
                if (clazz.equals(RealmPlaybackContext.class)) {
                    i6_2.G(realm, iterator, cache);
                } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                    g6_2.G(realm, iterator, cache);
                } else if (clazz.equals(RealmRalriNorHolder.class)) {
                    e6_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                    c6_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(RealmContentLinkHolder.class)) {
                    // As in o, RealmContentLinkHolder's iterator overload reuses the single-object
                    // method name, here insertOrUpdate.
                    a6_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmZenvoTorData.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmLane.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    u5_2.G(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * True for exactly RealmZenvoTorData, RealmLane and EmptyRealmQueueTrack. These are the same
     * three classes for which n, o, p and q throw and for which u delegates instead of throwing,
     * so adding an embedded class means changing all of these together. An unknown class throws
     * rather than answering false.
     */
    @Override
    public <E extends RealmModel> boolean r(Class<E> clazz) {
        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return false;
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return false;
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return false;
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return false;
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return false;
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            return true;
        } else if (clazz.equals(RealmLane.class)) {
            return true;
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return false;
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            return true;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the stored class name for a model class. Each result is accepted by e and maps back
     * to the same class: for example, RealmLane gives EmbeddedRealmLaneType, and
     * e("EmbeddedRealmLaneType") gives RealmLane.
     */
    @Override
    public String l(Class<? extends RealmModel> clazz) {
        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return "RealmStreamSession";
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return "RealmPlaybackSessionContainer";
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return "RealmRalriNorSession";
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return "RealmZenvoTor";
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return "RealmCollectionSession";
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            return "EmbeddedRealmZenvoTor";
        } else if (clazz.equals(RealmLane.class)) {
            return "EmbeddedRealmLaneType";
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return "RealmQueueTrack";
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            return "EmbeddedRealmQueueTrack";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Updates a managed object from an unmanaged one of the same class. Unlike the other methods,
     * the class comes from managedObject's superclass with no instanceof check, so managedObject
     * is expected to be a proxy. For any other object, if that superclass is not one of the nine,
     * the chain ends in the missing-proxy exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void u(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        //noinspection ConstantConditions
        final Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();
        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            // Each non-embedded class throws what j builds from a fully qualified name string.
            // Only the three classes for which r answers true reach an update routine.
            throw j("music.queue_api.queuesession.data.realm.RealmStreamSession");
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmPlaybackSessionContainer");
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmRalriNorSession");
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmZenvoTor");
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmCollectionSession");
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            // cache is passed to this routine and to s5_2.insert, while the RealmLane routine
            // receives only realm, the two objects and flags.
            EmbeddedRealmZenvoTorRealmProxy.updateEmbeddedObject(realm, (RealmZenvoTorData) unmanagedObject, (RealmZenvoTorData) managedObject, cache, flags);
        } else if (clazz.equals(RealmLane.class)) {
            w5_2.G(realm, (RealmLane) unmanagedObject, (RealmLane) managedObject, flags);
        } else if (clazz.equals(RealmQueueTrack.class)) {
            throw j("music.queue_api.data.realm.RealmQueueTrack");
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            s5_2.insert(realm, (EmptyRealmQueueTrack) unmanagedObject, (EmptyRealmQueueTrack) managedObject, cache, flags);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
