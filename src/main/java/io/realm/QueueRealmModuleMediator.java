/*
 * Routes Realm persistence calls for nine model classes to their matching proxy classes by testing
 * the incoming class against each model in turn. The methods e and l translate between model
 * classes and their stored names, while d and f hand out column and schema info taken from each
 * proxy's static fields. The copy path in c and the insert and insert-or-update paths in n, o, p
 * and q find a proxy object's model class through its superclass, then pass a shared cache map to
 * that proxy's static helpers. The three classes for which r returns true are rejected by every
 * insert path and are the only ones u handles without throwing.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import app.queue.realm.RealmLane;
import app.playqueue.realm.EmptyRealmQueueTrack;
import app.playqueue.realm.RealmQueueTrack;
import app.playback.session2.RealmZenvoTorData;
import app.playback.session2.RealmContentLinkHolder;
import app.playback.session2.EmptyRealmZenvoTorData;
import app.playback.session2.RealmRalriNorHolder;
import app.playback.session2.RealmPlaybackFlowSession;
import app.playback.session2.RealmPlaybackContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every dispatch method tests the same nine classes with exact equals checks, so a new model needs
 * a branch in each of them plus an entry in the static set and in f. A class with no branch falls
 * through to the final throw of g(clazz) or h(className).
 */
@RealmModule
class QueueRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the nine model classes added by the static block at the end of the class. The
     * unmodifiable wrapper lets i() return this one shared instance on every call while callers
     * cannot add or remove classes.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    public QueueRealmModuleMediator() {
    }

    /**
     * Copies an object by handing it to the proxy for its model class, together with the column
     * info returned by realm.H.b for that class. The cast to each proxy's column-info type only
     * succeeds if that lookup returns the same type that d builds for the class. Only the
     * RealmPlaybackFlowSession, EmptyRealmZenvoTorData and RealmQueueTrack branches pass the
     * update flag on; the other six ignore it. The proxy's result is cast back to the model class
     * before it is returned.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed objects are proxies, so their model class is the superclass.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass():object.getClass();
        // Each test is an exact equals on the class, so at most one branch can match and the order
        // of the branches never changes the result.
        if (clazz.equals(RealmPlaybackContext.class)) {
            return (RealmModel) clazz.cast(i6_2.C(realm, (i6_2.a_2) realm.H.b(RealmPlaybackContext.class), (RealmPlaybackContext)object, cache, flags));
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return (RealmModel) clazz.cast(g6_2.C(realm, (g6_2.a_2) realm.H.b(RealmPlaybackFlowSession.class), (RealmPlaybackFlowSession)object, update, cache, flags));
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return (RealmModel) clazz.cast(e6_2.copyOrUpdate(realm, (e6_2.RealmRalriNorSessionColumnInfo) realm.H.b(RealmRalriNorHolder.class), (RealmRalriNorHolder)object, cache, flags));
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)){
            return (RealmModel) clazz.cast(c6_2.copyOrUpdate(realm, (c6_2.RealmZenvoTorColumnInfo) realm.H.b(EmptyRealmZenvoTorData.class), (EmptyRealmZenvoTorData)object, update, cache, flags));
        } else if (clazz.equals(RealmContentLinkHolder.class)){
            return (RealmModel) clazz.cast(a6_2.copyOrUpdate(realm, (a6_2.RealmCollectionSessionColumnInfo) realm.H.b(RealmContentLinkHolder.class), (RealmContentLinkHolder)object, cache, flags));
        } else if (clazz.equals(RealmZenvoTorData.class)){
            return (RealmModel) clazz.cast(EmbeddedRealmZenvoTorRealmProxy.copyOrUpdate(realm, (EmbeddedRealmZenvoTorRealmProxy.EmbeddedRealmZenvoTorColumnInfo) realm.H.b(RealmZenvoTorData.class), (RealmZenvoTorData)object, cache, flags));
        } else if (clazz.equals(RealmLane.class)){
            return (RealmModel) clazz.cast(w5_2.C(realm, (w5_2.a_2) realm.H.b(RealmLane.class), (RealmLane)object, cache, flags));
        } else if (clazz.equals(RealmQueueTrack.class)){
            return (RealmModel) clazz.cast(u5_2.C(realm, (u5_2.a_2) realm.H.b(RealmQueueTrack.class), (RealmQueueTrack)object, update, cache, flags));
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            return (RealmModel) clazz.cast(s5_2.copy(realm, (s5_2.a_2) realm.H.b(EmptyRealmQueueTrack.class), (EmptyRealmQueueTrack)object, cache, flags));
        }
        // Because the test is exact, a subclass of a model that is not a proxy matches no branch
        // and reaches this throw.
        throw g(clazz);
    }

    /**
     * Builds a new column-info object for the requested class from the shared schema info, after
     * a(clazz) has run and before any branch is tested. Each call creates a new instance, and
     * nothing in this method keeps it.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        a(clazz);
        // Each branch reads the proxy's schema field, which loads the proxy class first.
        if (clazz.equals(RealmPlaybackContext.class)) {
            OsObjectSchemaInfo objectSchemaInfo = i6_2.e;
            return new i6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            OsObjectSchemaInfo objectSchemaInfo = g6_2.g;
            return new g6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            OsObjectSchemaInfo objectSchemaInfo = e6_2.schemaInfo;
            return new e6_2.RealmRalriNorSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            OsObjectSchemaInfo objectSchemaInfo = c6_2.expectedObjectSchemaInfo;
            return new c6_2.RealmZenvoTorColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            OsObjectSchemaInfo objectSchemaInfo = a6_2.expectedObjectSchemaInfo;
            return new a6_2.RealmCollectionSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmZenvoTorData.class)){
            OsObjectSchemaInfo objectSchemaInfo = EmbeddedRealmZenvoTorRealmProxy.schemaInfo;
            return new EmbeddedRealmZenvoTorRealmProxy.EmbeddedRealmZenvoTorColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmLane.class)){
            OsObjectSchemaInfo objectSchemaInfo = w5_2.d;
            return new w5_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmQueueTrack.class)){
            OsObjectSchemaInfo objectSchemaInfo = u5_2.j;
            return new u5_2.a_2(schemaInfo);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)){
            OsObjectSchemaInfo objectSchemaInfo = s5_2.schemaInfo;
            return new s5_2.a_2(schemaInfo);
        }
        throw g(clazz);
    }

    /**
     * Maps a stored class name back to its model class and is the exact inverse of l. For example,
     * "RealmStreamSession" gives RealmPlaybackContext here, and l(RealmPlaybackContext) gives
     * "RealmStreamSession". Names are matched case-sensitively with String.equals after
     * b(className) runs. Several stored names differ from the Java class names, so this method and
     * l must be changed together.
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        b(className);
        if (className.equals("RealmStreamSession")) {
            return RealmPlaybackContext.class;
        } else if (className.equals("RealmPlaybackSessionContainer")) {
            return RealmPlaybackFlowSession.class;
        } else if (className.equals("RealmMixRadioSession")) {
            return RealmRalriNorHolder.class;
        } else if (className.equals("RealmLiveRadio")) {
            return EmptyRealmZenvoTorData.class;
        }else if (className.equals("RealmCollectionSession")){
          return RealmContentLinkHolder.class;
        } else if (className.equals("EmbeddedRealmLiveRadio")){
            return RealmZenvoTorData.class;
        } else if (className.equals("EmbeddedRealmLaneType")){
            return RealmLane.class;
        } else if (className.equals("RealmQueueTrack")) {
            return RealmQueueTrack.class;
        } else if (className.equals("EmbeddedRealmQueueTrack")) {
            return EmptyRealmQueueTrack.class;
        }
        // Only the name is available here, not a class, so the unmatched case throws h(className)
        // rather than g(clazz).
        throw h(className);
    }

    /**
     * Returns a new map on every call, pairing each of the nine classes with the schema object
     * held in a static field of its proxy, in the same order as MODEL_CLASSES. A capacity of 9
     * rounds up to a 16-slot table whose resize threshold at the default 0.75 load factor is 12,
     * so the nine puts never cause a resize.
     */
    @Override
    public final HashMap f() {
        HashMap<Class<?>, OsObjectSchemaInfo> map = new HashMap<>(9);
        map.put(RealmPlaybackContext.class, i6_2.e);
        map.put(RealmPlaybackFlowSession.class, g6_2.g);
        map.put(RealmRalriNorHolder.class, e6_2.schemaInfo);
        map.put(EmptyRealmZenvoTorData.class, c6_2.expectedObjectSchemaInfo);
        map.put(RealmContentLinkHolder.class, a6_2.expectedObjectSchemaInfo);
        map.put(RealmZenvoTorData.class, EmbeddedRealmZenvoTorRealmProxy.schemaInfo);
        map.put(RealmLane.class, w5_2.d);
        map.put(RealmQueueTrack.class,u5_2.j);
        map.put(EmptyRealmQueueTrack.class, s5_2.schemaInfo);
        return map;
    }

    /**
     * Returns the same unmodifiable set on every call, so its members must match the branches in
     * each dispatch method.
     */
    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the stored name for each model class; for instance, RealmLane is stored as
     * "EmbeddedRealmLaneType". The test compares the exact class passed in, not its superclass, so
     * a proxy class given here matches no branch and reaches g(clazz).
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RealmPlaybackContext.class))  {
            return "RealmStreamSession";
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return "RealmPlaybackSessionContainer";
        } else if (clazz.equals(RealmRalriNorHolder.class)){
            return "RealmMixRadioSession";
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)){
            return "RealmLiveRadio";
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return "RealmCollectionSession";
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            return "EmbeddedRealmLiveRadio";
        } else if (clazz.equals(RealmLane.class)) {
            return "EmbeddedRealmLaneType";
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return "RealmQueueTrack";
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            return "EmbeddedRealmQueueTrack";
        }
        throw g(clazz);
    }

    /**
     * isAssignableFrom also accepts subclasses of RealmQueueTrack. Unlike the other lookups, this
     * method returns false for an unknown class instead of throwing.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        return RealmQueueTrack.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts a single object and returns the long produced by its proxy's insert helper, passing
     * the cache map through unchanged. RealmZenvoTorData, RealmLane and EmptyRealmQueueTrack, the
     * three classes for which r returns true, throw instead of being inserted.
     */
    @Override
    public final long n(Realm realm, RealmObject object, HashMap cache) {
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass():object.getClass();
        if (clazz.equals(RealmPlaybackContext.class)) {
            return i6_2.D(realm, (RealmPlaybackContext)object, cache);
        }else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return g6_2.D(realm, (RealmPlaybackFlowSession)object, cache);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return e6_2.insert(realm, (RealmRalriNorHolder)object, cache);
        }else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return c6_2.insert(realm, (EmptyRealmZenvoTorData)object, cache);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return a6_2.insert(realm,(RealmContentLinkHolder)object, cache);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmLane.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return u5_2.D(realm, (RealmQueueTrack)object, cache);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        throw g(clazz);
    }

    /**
     * Inserts a list in bulk, checking only the class of its first element. An empty list does
     * nothing and throws nothing, and a one-element list stops after the single insert. For longer
     * lists, the iterator, already past the first element, goes to the list helper of the same
     * proxy. Later elements are not class-checked here, so a mixed list reaches that proxy as it
     * is. Example: for [trackA, trackB] of type RealmQueueTrack, u5_2.D inserts trackA, then
     * u5_2.E receives the iterator positioned at trackB.
     */
    @Override
    public final void o(Realm realm, List objects) {
        Iterator realmObjectHelperIterator =  objects.iterator();
        // The map is sized to the list length and shared by the first insert and the list call, so
        // both steps see the same object-to-long entries.
        HashMap<RealmModel, Long> hashMap = new HashMap<>(objects.size());
        if (realmObjectHelperIterator.hasNext()) {
            // The first element's class selects the proxy that inserts the rest of the list.
            RealmModel object = (RealmModel)realmObjectHelperIterator.next();
            // The same superclass test as in c means a managed proxy and an unmanaged instance of
            // one model choose the same branch.
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass(): object.getClass();
            if (clazz.equals(RealmPlaybackContext.class)) {
                i6_2.D(realm, (RealmPlaybackContext)object, hashMap);
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                g6_2.D(realm, (RealmPlaybackFlowSession)object, hashMap);
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                e6_2.insert(realm, (RealmRalriNorHolder)object, hashMap);
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                c6_2.insert(realm, (EmptyRealmZenvoTorData)object, hashMap);
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                a6_2.insert(realm, (RealmContentLinkHolder)object, hashMap);
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmLane.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                u5_2.D(realm, (RealmQueueTrack)object, hashMap);

            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw g(clazz);
            }
            // Passing the same iterator on, rather than a new one, keeps the first element from
            // being inserted twice.
            if (realmObjectHelperIterator.hasNext()) {
                if (clazz.equals(RealmPlaybackContext.class)) {
                    i6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                    g6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmRalriNorHolder.class)) {
                    e6_2.insertList(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                    c6_2.insertList(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmContentLinkHolder.class)) {
                    a6_2.insert(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmZenvoTorData.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmLane.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    u5_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw g(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of n, with the same routing and the same three rejected
     * classes. The returned long comes from each proxy's F or insertOrUpdate helper, and the cache
     * map is passed through unchanged.
     */
    @Override
    public final long p(Realm realm, RealmObject object, HashMap cache) {
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass():object.getClass();
        if (clazz.equals(RealmPlaybackContext.class)) {
            return i6_2.F(realm, (RealmPlaybackContext) object, cache);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return g6_2.F(realm, (RealmPlaybackFlowSession)object, cache);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return e6_2.insertOrUpdate(realm, (RealmRalriNorHolder)object, cache);
        }else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return c6_2.insertOrUpdate(realm, (EmptyRealmZenvoTorData)object, cache);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return a6_2.insertOrUpdate(realm,(RealmContentLinkHolder)object, cache);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmLane.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return u5_2.F(realm, (RealmQueueTrack)object, cache);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        throw g(clazz);
    }

    /**
     * Mirrors o for insert-or-update: an empty list does nothing, the first element chooses the
     * proxy, and the remaining elements go by iterator to that proxy's G or list helper, all
     * sharing one map sized to the list.
     */
    @Override
    public final void q(Realm realm, List objects) {
        Iterator realmObjectHelperIterator = objects.iterator();
        HashMap<RealmModel, Long> hashMap = new HashMap<>(objects.size());
        if (realmObjectHelperIterator.hasNext()) {
            // The first element's class selects the proxy that handles the rest of the list.
            RealmModel object = (RealmModel)realmObjectHelperIterator.next();
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass(): object.getClass();
            if (clazz.equals(RealmPlaybackContext.class)) {
                i6_2.F(realm, (RealmPlaybackContext)object, hashMap);
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                g6_2.F(realm,(RealmPlaybackFlowSession)object, hashMap);
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                e6_2.insertOrUpdate(realm, (RealmRalriNorHolder)object, hashMap);
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                c6_2.insertOrUpdate(realm, (EmptyRealmZenvoTorData)object, hashMap);
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                a6_2.insertOrUpdate(realm, (RealmContentLinkHolder)object, hashMap);

            } else if (clazz.equals(RealmZenvoTorData.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmLane.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                u5_2.F(realm, (RealmQueueTrack)object, hashMap);

            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw g(clazz);
            }
            // False for a one-element list, which the single call above has already handled in
            // full.
            if (realmObjectHelperIterator.hasNext()) {
                if (clazz.equals(RealmPlaybackContext.class)) {
                    i6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                    g6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmRalriNorHolder.class)) {
                    e6_2.insertOrUpdateList(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                    c6_2.insertOrUpdateList(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmContentLinkHolder.class)) {
                    a6_2.insertOrUpdate(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmZenvoTorData.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmLane.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    u5_2.G(realm, realmObjectHelperIterator, hashMap);

                } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw g(clazz);
                }
            }
        }
    }

    /**
     * Returns true only for RealmZenvoTorData, RealmLane and EmptyRealmQueueTrack, the same three
     * classes that n, o, p and q reject and that u handles in place. Keep these sets in step when
     * adding a model. Unlike m, this method throws for an unknown class.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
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
            throw g(clazz);
        }
    }

    /**
     * Creates a new, argument-free proxy instance for the class. Before a(clazz) and the
     * constructor run, it passes the realm, row, column info, acceptDefaults and excludedFields to
     * context.b. The finally block calls context.a() on every exit, including when a(clazz), a
     * constructor or g(clazz) throws.
     */
    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaults, List<String> excludedFields) {
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();

        E realmModel1;
        try {
            // Called inside the try, so context.a() still runs if this call itself throws.
            context.b((BaseRealm)baseRealm, row, columnInfo, acceptDefaults, excludedFields);
            a(clazz);
            if (clazz.equals(RealmPlaybackContext.class)) {
                realmModel1 = clazz.cast(new i6_2());
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                realmModel1 = clazz.cast(new g6_2());
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                realmModel1 = clazz.cast(new e6_2());
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                realmModel1 = clazz.cast(new c6_2());
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                realmModel1 = clazz.cast(new a6_2());
            }else if (clazz.equals(RealmZenvoTorData.class)){
                realmModel1 = clazz.cast(new EmbeddedRealmZenvoTorRealmProxy());
            } else if (clazz.equals(RealmLane.class)){
                realmModel1 = clazz.cast(new w5_2());
            } else if (clazz.equals(RealmQueueTrack.class)){
                realmModel1 = clazz.cast(new u5_2());
            } else if (clazz.equals(EmptyRealmQueueTrack.class)){
                realmModel1 = clazz.cast(new s5_2());
            }else {
                throw g(clazz);
            }
        } finally{
            context.a();
        }
        // Every branch either assigns realmModel1 or throws, so the variable is always set when
        // this return is reached.
        return realmModel1;
    }

    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Handles an unmanaged object together with an existing managed one. Only the three classes
     * for which r returns true reach a proxy helper; the other six throw j(...) with their name.
     * The model class is taken directly from getSuperclass() without the proxy check used
     * elsewhere, so managedObject must be a proxy instance. RealmLane's helper is the only call
     * here that is not given the cache.
     */
    @Override
    public final void u(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(RealmPlaybackContext.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmStreamSession");
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmPlaybackSessionContainer");
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmMixRadioSession");
        }else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmLiveRadio");
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmCollectionSession");
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            EmbeddedRealmZenvoTorRealmProxy.updateEmbeddedObject(realm, (RealmZenvoTorData)unmanagedObject, (RealmZenvoTorData)managedObject, cache, flags);
        } else if (clazz.equals(RealmLane.class)) {
            w5_2.G(realm, (RealmLane)unmanagedObject, (RealmLane)managedObject, flags);
        } else if (clazz.equals(RealmQueueTrack.class)) {
            throw j("music.queue_api.data.realm.RealmQueueTrack");
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            s5_2.insert(realm, (EmptyRealmQueueTrack)unmanagedObject, (EmptyRealmQueueTrack)managedObject, cache, flags);
        } else {
            throw g(clazz);
        }
    }

    static {
        // A capacity of 9 rounds up to a 16-slot table with a threshold of 12, so the nine adds
        // fit without a resize. After the set is wrapped, this local variable is the only
        // reference to the mutable set.
        HashSet hashSet = new HashSet(9);
        hashSet.add(RealmPlaybackContext.class);
        hashSet.add(RealmPlaybackFlowSession.class);
        hashSet.add(RealmRalriNorHolder.class);
        hashSet.add(EmptyRealmZenvoTorData.class);
        hashSet.add(RealmContentLinkHolder.class);
        hashSet.add(RealmZenvoTorData.class);
        hashSet.add(RealmLane.class);
        hashSet.add(RealmQueueTrack.class);
        hashSet.add(EmptyRealmQueueTrack.class);
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
    }
}
