package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import lane.EmbeddedRealmLaneType;
import queue.EmbeddedRealmQueueTrack;
import app.playqueue.realm.RealmQueueTrack;
import queuesession.EmbeddedRealmLiveRadio;
import queuesession.RealmCollectionSession;
import queuesession.RealmLiveRadio;
import queuesession.RealmMixRadioSession;
import queuesession.RealmPlaybackSessionContainer;
import queuesession.RealmStreamSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This mediator covers nine model classes, and every method below lists the same nine. A new model
 * class needs a branch in each method, an entry in f(), and an entry in the static set. A class
 * left out of a method reaches that method's final throw.
 */
@RealmModule
class QueueRealmModuleMediator extends RealmProxyMediator {
    /**
     * This holds the nine model classes that every dispatch method covers. It is filled once in
     * the static block and cannot be modified afterwards.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    public QueueRealmModuleMediator() {
    }

    @Override
    public final RealmModel c(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed objects are proxies, so their model class is the superclass.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass():object.getClass();
        if (clazz.equals(RealmStreamSession.class)) {
            // Only three classes take the update flag: RealmPlaybackSessionContainer,
            // RealmLiveRadio and RealmQueueTrack. For the other six, update is ignored.
            return (RealmModel) clazz.cast(i6_2.C(realm, (i6_2.a_2) realm.H.b(RealmStreamSession.class), (RealmStreamSession)object, cache, flags));
        } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            return (RealmModel) clazz.cast(g6_2.C(realm, (g6_2.a_2) realm.H.b(RealmPlaybackSessionContainer.class), (RealmPlaybackSessionContainer)object, update, cache, flags));
        } else if (clazz.equals(RealmMixRadioSession.class)) {
            return (RealmModel) clazz.cast(e6_2.C(realm, (e6_2.a_2) realm.H.b(RealmMixRadioSession.class), (RealmMixRadioSession)object, cache, flags));
        } else if (clazz.equals(RealmLiveRadio.class)){
            return (RealmModel) clazz.cast(c6_2.C(realm, (c6_2.a_2) realm.H.b(RealmLiveRadio.class), (RealmLiveRadio)object, update, cache, flags));
        } else if (clazz.equals(RealmCollectionSession.class)){
            return (RealmModel) clazz.cast(a6_2.C(realm, (a6_2.a_2) realm.H.b(RealmCollectionSession.class), (RealmCollectionSession)object, cache, flags));
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)){
            return (RealmModel) clazz.cast(y5_2.C(realm, (y5_2.a_2) realm.H.b(EmbeddedRealmLiveRadio.class), (EmbeddedRealmLiveRadio)object, cache, flags));
        } else if (clazz.equals(EmbeddedRealmLaneType.class)){
            return (RealmModel) clazz.cast(w5_2.C(realm, (w5_2.a_2) realm.H.b(EmbeddedRealmLaneType.class), (EmbeddedRealmLaneType)object, cache, flags));
        } else if (clazz.equals(RealmQueueTrack.class)){
            return (RealmModel) clazz.cast(u5_2.C(realm, (u5_2.a_2) realm.H.b(RealmQueueTrack.class), (RealmQueueTrack)object, update, cache, flags));
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
            return (RealmModel) clazz.cast(s5_2.C(realm, (s5_2.a_2) realm.H.b(EmbeddedRealmQueueTrack.class), (EmbeddedRealmQueueTrack)object, cache, flags));
        }
        throw g(clazz);
    }

    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // a(clazz) runs before any branch, so it also sees classes that end in the final throw.
        a(clazz);
        // Each branch reads the proxy's schema field, which loads the proxy class first.
        if (clazz.equals(RealmStreamSession.class)) {
            OsObjectSchemaInfo objectSchemaInfo = i6_2.e;
            return new i6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            OsObjectSchemaInfo objectSchemaInfo = g6_2.g;
            return new g6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmMixRadioSession.class)) {
            OsObjectSchemaInfo objectSchemaInfo = e6_2.d;
            return new e6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmLiveRadio.class)) {
            OsObjectSchemaInfo objectSchemaInfo = c6_2.c;
            return new c6_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmCollectionSession.class)) {
            OsObjectSchemaInfo objectSchemaInfo = a6_2.d;
            return new a6_2.a_2(schemaInfo);
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)){
            OsObjectSchemaInfo objectSchemaInfo = y5_2.e;
            return new y5_2.a_2(schemaInfo);
        } else if (clazz.equals(EmbeddedRealmLaneType.class)){
            OsObjectSchemaInfo objectSchemaInfo = w5_2.d;
            return new w5_2.a_2(schemaInfo);
        } else if (clazz.equals(RealmQueueTrack.class)){
            OsObjectSchemaInfo objectSchemaInfo = u5_2.j;
            return new u5_2.a_2(schemaInfo);
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)){
            OsObjectSchemaInfo objectSchemaInfo = s5_2.c;
            return new s5_2.a_2(schemaInfo);
        }
        throw g(clazz);
    }

    @Override
    public final Class<? extends RealmModel> e(String className) {
        // b(className) runs before any match, so it sees every name, including names that reach h
        // below.
        b(className);
        // The names here are simple class names with no package, and they must be exactly the
        // strings returned by l(). For every model class X, e(l(X)) returns X.
        if (className.equals("RealmStreamSession")) {
            return RealmStreamSession.class;
        } else if (className.equals("RealmPlaybackSessionContainer")) {
            return RealmPlaybackSessionContainer.class;
        } else if (className.equals("RealmMixRadioSession")) {
            return RealmMixRadioSession.class;
        } else if (className.equals("RealmLiveRadio")) {
            return RealmLiveRadio.class;
        }else if (className.equals("RealmCollectionSession")){
          return RealmCollectionSession.class;
        } else if (className.equals("EmbeddedRealmLiveRadio")){
            return EmbeddedRealmLiveRadio.class;
        } else if (className.equals("EmbeddedRealmLaneType")){
            return EmbeddedRealmLaneType.class;
        } else if (className.equals("RealmQueueTrack")) {
            return RealmQueueTrack.class;
        } else if (className.equals("EmbeddedRealmQueueTrack")) {
            return EmbeddedRealmQueueTrack.class;
        }
        throw h(className);
    }

    @Override
    public final HashMap f() {
        // Capacity 9 rounds up to 16 with a 0.75 load factor, giving a threshold of 12, so the
        // nine entries never trigger a resize.
        HashMap<Class<?>, OsObjectSchemaInfo> map = new HashMap<>(9);
        // These are the same schema fields that d() reads. Each key must match one entry of
        // MODEL_CLASSES.
        map.put(RealmStreamSession.class, i6_2.e);
        map.put(RealmPlaybackSessionContainer.class, g6_2.g);
        map.put(RealmMixRadioSession.class, e6_2.d);
        map.put(RealmLiveRadio.class, c6_2.c);
        map.put(RealmCollectionSession.class, a6_2.d);
        map.put(EmbeddedRealmLiveRadio.class, y5_2.e);
        map.put(EmbeddedRealmLaneType.class, w5_2.d);
        map.put(RealmQueueTrack.class,u5_2.j);
        map.put(EmbeddedRealmQueueTrack.class,s5_2.c);
        return map;
    }

    @Override
    public final Set<Class<? extends RealmModel>> i() {
        // The shared unmodifiable set is returned itself, so callers cannot add or remove classes
        // through it.
        return MODEL_CLASSES;
    }

    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RealmStreamSession.class))  {
            return "RealmStreamSession";
        } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            return "RealmPlaybackSessionContainer";
        } else if (clazz.equals(RealmMixRadioSession.class)){
            return "RealmMixRadioSession";
        } else if (clazz.equals(RealmLiveRadio.class)){
            return "RealmLiveRadio";
        } else if (clazz.equals(RealmCollectionSession.class)) {
            return "RealmCollectionSession";
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
            return "EmbeddedRealmLiveRadio";
        } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
            return "EmbeddedRealmLaneType";
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return "RealmQueueTrack";
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
            return "EmbeddedRealmQueueTrack";
        }
        throw g(clazz);
    }

    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        // This is true for RealmQueueTrack and any subclass of it, and false for the other eight
        // classes. Unknown classes do not throw here.
        return RealmQueueTrack.class.isAssignableFrom(clazz);
    }

    @Override
    public final long n(Realm realm, h2_2 object, HashMap cache) {
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass():object.getClass();
        if (clazz.equals(RealmStreamSession.class)) {
            return i6_2.D(realm, (RealmStreamSession)object, cache);
        }else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            return g6_2.D(realm, (RealmPlaybackSessionContainer)object, cache);
        } else if (clazz.equals(RealmMixRadioSession.class)) {
            return e6_2.D(realm, (RealmMixRadioSession)object, cache);
        }else if (clazz.equals(RealmLiveRadio.class)) {
            return c6_2.D(realm, (RealmLiveRadio)object, cache);
        } else if (clazz.equals(RealmCollectionSession.class)) {
            return a6_2.D(realm,(RealmCollectionSession)object, cache);
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
            // Embedded classes are never inserted on their own here; they always throw, matching
            // r() returning true for them.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return u5_2.D(realm, (RealmQueueTrack)object, cache);
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        throw g(clazz);
    }

    @Override
    public final void o(Realm realm, List objects) {
        Iterator realmObjectHelperIterator =  objects.iterator();
        // One map is shared by the first-element call and the rest-of-list call. Its initial size
        // is the list length.
        HashMap<RealmModel, Long> hashMap = new HashMap<>(objects.size());
        // An empty list does nothing and throws nothing.
        if (realmObjectHelperIterator.hasNext()) {
            // The first element's class selects the proxy that inserts the rest of the list.
            RealmModel object = (RealmModel)realmObjectHelperIterator.next();
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass(): object.getClass();
            if (clazz.equals(RealmStreamSession.class)) {
                i6_2.D(realm, (RealmStreamSession)object, hashMap);
            } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
                g6_2.D(realm, (RealmPlaybackSessionContainer)object, hashMap);
            } else if (clazz.equals(RealmMixRadioSession.class)) {
                e6_2.D(realm, (RealmMixRadioSession)object, hashMap);
            } else if (clazz.equals(RealmLiveRadio.class)) {
                c6_2.D(realm, (RealmLiveRadio)object, hashMap);
            } else if (clazz.equals(RealmCollectionSession.class)) {
                a6_2.D(realm, (RealmCollectionSession)object, hashMap);
            } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                u5_2.D(realm, (RealmQueueTrack)object, hashMap);

            } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw g(clazz);
            }
            // The iterator has already passed the first element, so E gets only the remaining
            // ones. A one-element list stops after the single D call.
            if (realmObjectHelperIterator.hasNext()) {
                if (clazz.equals(RealmStreamSession.class)) {
                    i6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
                    g6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmMixRadioSession.class)) {
                    e6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmLiveRadio.class)) {
                    c6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmCollectionSession.class)) {
                    a6_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    u5_2.E(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw g(clazz);
                }
            }
        }
    }

    @Override
    public final long p(Realm realm, h2_2 object, HashMap cache) {
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass():object.getClass();
        if (clazz.equals(RealmStreamSession.class)) {
            return i6_2.F(realm, (RealmStreamSession) object, cache);
        } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            return g6_2.F(realm, (RealmPlaybackSessionContainer)object, cache);
        } else if (clazz.equals(RealmMixRadioSession.class)) {
            return e6_2.F(realm, (RealmMixRadioSession)object, cache);
        }else if (clazz.equals(RealmLiveRadio.class)) {
            return c6_2.F(realm, (RealmLiveRadio)object, cache);
        } else if (clazz.equals(RealmCollectionSession.class)) {
            return a6_2.F(realm,(RealmCollectionSession)object, cache);
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return u5_2.F(realm, (RealmQueueTrack)object, cache);
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        throw g(clazz);
    }

    @Override
    public final void q(Realm realm, List objects) {
        Iterator realmObjectHelperIterator = objects.iterator();
        // This works like o(): the map is sized to the list, and an empty list is a no-op.
        HashMap<RealmModel, Long> hashMap = new HashMap<>(objects.size());
        if (realmObjectHelperIterator.hasNext()) {
            // The first element's class selects the proxy that handles the rest of the list.
            RealmModel object = (RealmModel)realmObjectHelperIterator.next();
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass(): object.getClass();
            if (clazz.equals(RealmStreamSession.class)) {
                i6_2.F(realm, (RealmStreamSession)object, hashMap);
            } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
                g6_2.F(realm,(RealmPlaybackSessionContainer)object, hashMap);
            } else if (clazz.equals(RealmMixRadioSession.class)) {
                e6_2.F(realm, (RealmMixRadioSession)object, hashMap);
            } else if (clazz.equals(RealmLiveRadio.class)) {
                c6_2.F(realm, (RealmLiveRadio)object, hashMap);
            } else if (clazz.equals(RealmCollectionSession.class)) {
                a6_2.F(realm, (RealmCollectionSession)object, hashMap);

            } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                u5_2.F(realm, (RealmQueueTrack)object, hashMap);

            } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw g(clazz);
            }
            // As in o(), the iterator is past the first element, so G sees only the rest. A
            // one-element list ends after the single F call.
            if (realmObjectHelperIterator.hasNext()) {
                if (clazz.equals(RealmStreamSession.class)) {
                    i6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
                    g6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmMixRadioSession.class)) {
                    e6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmLiveRadio.class)) {
                    c6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(RealmCollectionSession.class)) {
                    a6_2.G(realm, realmObjectHelperIterator, hashMap);
                } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    u5_2.G(realm, realmObjectHelperIterator, hashMap);

                } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw g(clazz);
                }
            }
        }
    }

    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        // This returns true exactly for the three Embedded* classes. Those are the classes that n,
        // o, p and q reject, and the only ones that u handles.
        if (clazz.equals(RealmStreamSession.class)) {
            return false;
        } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            return false;
        } else if (clazz.equals(RealmMixRadioSession.class)) {
            return false;
        } else if (clazz.equals(RealmLiveRadio.class)) {
            return false;
        } else if (clazz.equals(RealmCollectionSession.class)) {
            return false;
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
            return true;
        } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
            return true;
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return false;
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
            return true;
        } else {
            // Unlike m(), an unknown class throws here instead of returning false.
            throw g(clazz);
        }
    }

    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaults, List<String> excludedFields) {
        // The context is taken before the try block, so the finally below can always reach it.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();

        E realmModel1;
        try {
            // The context is filled with baseRealm, row, columnInfo and the field options before
            // any proxy is constructed.
            context.b((BaseRealm)baseRealm, row, columnInfo, acceptDefaults, excludedFields);
            // a(clazz) sits inside the try, so context.a() still runs if it throws, just as it
            // does when no branch matches.
            a(clazz);
            if (clazz.equals(RealmStreamSession.class)) {
                realmModel1 = clazz.cast(new i6_2());
            } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
                realmModel1 = clazz.cast(new g6_2());
            } else if (clazz.equals(RealmMixRadioSession.class)) {
                realmModel1 = clazz.cast(new e6_2());
            } else if (clazz.equals(RealmLiveRadio.class)) {
                realmModel1 = clazz.cast(new c6_2());
            } else if (clazz.equals(RealmCollectionSession.class)) {
                realmModel1 = clazz.cast(new a6_2());
            }else if (clazz.equals(EmbeddedRealmLiveRadio.class)){
                realmModel1 = clazz.cast(new y5_2());
            } else if (clazz.equals(EmbeddedRealmLaneType.class)){
                realmModel1 = clazz.cast(new w5_2());
            } else if (clazz.equals(RealmQueueTrack.class)){
                realmModel1 = clazz.cast(new u5_2());
            } else if (clazz.equals(EmbeddedRealmQueueTrack.class)){
                realmModel1 = clazz.cast(new s5_2());
            }else {
                throw g(clazz);
            }
        } finally{
            // This runs on every path, both after a successful construction and after any throw
            // above.
            context.a();
        }
        return realmModel1;
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final void u(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // managedObject is always treated as a proxy, so its superclass is taken without an
        // instanceof check. A plain unmanaged model would yield its own superclass, which matches
        // no branch and falls to the final throw.
        Class clazz = managedObject.getClass().getSuperclass();
        // Only the three embedded classes are handled here; the six other classes always throw.
        // The embedded set is the one for which r() returns true.
        if (clazz.equals(RealmStreamSession.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmStreamSession");
        } else if (clazz.equals(RealmPlaybackSessionContainer.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmPlaybackSessionContainer");
        } else if (clazz.equals(RealmMixRadioSession.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmMixRadioSession");
        }else if (clazz.equals(RealmLiveRadio.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmLiveRadio");
        } else if (clazz.equals(RealmCollectionSession.class)) {
            throw j("music.queue_api.queuesession.data.realm.RealmCollectionSession");
        } else if (clazz.equals(EmbeddedRealmLiveRadio.class)) {
            y5_2.H(realm, (EmbeddedRealmLiveRadio)unmanagedObject, (EmbeddedRealmLiveRadio)managedObject, cache, flags);
        } else if (clazz.equals(EmbeddedRealmLaneType.class)) {
            // Unlike the other two embedded branches, this call takes no cache.
            w5_2.G(realm, (EmbeddedRealmLaneType)unmanagedObject, (EmbeddedRealmLaneType)managedObject, flags);
        } else if (clazz.equals(RealmQueueTrack.class)) {
            throw j("music.queue_api.data.realm.RealmQueueTrack");
        } else if (clazz.equals(EmbeddedRealmQueueTrack.class)) {
            s5_2.D(realm, (EmbeddedRealmQueueTrack)unmanagedObject, (EmbeddedRealmQueueTrack)managedObject, cache, flags);
        } else {
            throw g(clazz);
        }
    }

    static {
        // Sized for the nine classes, so the set never resizes: a capacity of 16 gives a threshold
        // of 12.
        HashSet hashSet = new HashSet(9);
        hashSet.add(RealmStreamSession.class);
        hashSet.add(RealmPlaybackSessionContainer.class);
        hashSet.add(RealmMixRadioSession.class);
        hashSet.add(RealmLiveRadio.class);
        hashSet.add(RealmCollectionSession.class);
        hashSet.add(EmbeddedRealmLiveRadio.class);
        hashSet.add(EmbeddedRealmLaneType.class);
        hashSet.add(RealmQueueTrack.class);
        hashSet.add(EmbeddedRealmQueueTrack.class);
        // The set is wrapped so it cannot be modified. Its contents must equal the keys of f() and
        // the branches of every method.
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
    }
}
