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

@RealmModule
class PlaybackFlowSessionRealmModuleMediator extends RealmProxyMediator {

    // Model classes handled by this module
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set holds nine classes. Every dispatch chain in this mediator must have one branch
        // for each of them, or that class falls through to the missing-proxy exception.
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
        // The set is wrapped unmodifiable because getModelClasses hands out this same instance to
        // every caller.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * This always returns true for this module.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(
            Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
            List<String> excludeFields) {
        // newInstance takes no arguments for the proxy constructors. Instead it parks the realm,
        // row, column info, default-value flag and excluded fields in this thread's object
        // context, where the new proxy can pick them up. The context must be set before any proxy
        // is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try so that a rejected class still reaches the clear in
            // finally.
            checkClass(clazz);
            //noinspection ConstantConditions
            if (clazz.equals(RealmPlaybackContext.class)) {
                return clazz.cast(new RealmStreamSessionProxy());
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                return clazz.cast(new PlaybackFlowSessionRealmProxy());
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                return clazz.cast(new RealmRalriNorSessionRealmProxy());
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                // The pairing is crosswise: EmptyRealmZenvoTorData uses RealmZenvoTorRealmProxy
                // and RealmZenvoTorData uses EmbeddedRealmZenvoTorRealmProxy. Every method in
                // this mediator must keep the same pairing, including the column info class and
                // the schema map.
                return clazz.cast(new RealmZenvoTorRealmProxy());
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                return clazz.cast(new RealmCollectionSessionProxy());
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                // RealmZenvoTorData is one of the three embedded classes, as isEmbedded confirms.
                return clazz.cast(new EmbeddedRealmZenvoTorRealmProxy());
            } else if (clazz.equals(RealmLane.class)) {
                return clazz.cast(new RealmLaneRealmProxy());
            } else if (clazz.equals(RealmQueueTrack.class)) {
                return clazz.cast(new RealmQueueTrackRealmProxy());
            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                return clazz.cast(new EmptyRealmQueueTrackRealmProxy());
            } else {
                // A class that is not one of the nine model classes gets the missing-proxy
                // exception instead of an instance.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The context is cleared in finally, so it is cleared even when checkClass or the
            // missing-proxy branch throws. Otherwise the next object built on this thread could
            // pick up a stale realm or row.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // This returns the shared unmodifiable set, so callers cannot add or remove classes
        // through it.
        return MODEL_CLASSES;
    }

    @Override
    public HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so callers may change it without touching the proxies'
        // static schema fields.
        final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(9);
        map.put(RealmPlaybackContext.class, RealmStreamSessionProxy.expectedObjectSchemaInfo);
        map.put(RealmPlaybackFlowSession.class, PlaybackFlowSessionRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmRalriNorHolder.class, RealmRalriNorSessionRealmProxy.expectedObjectSchemaInfo);
        map.put(EmptyRealmZenvoTorData.class, RealmZenvoTorRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmContentLinkHolder.class, RealmCollectionSessionProxy.expectedObjectSchemaInfo);
        map.put(RealmZenvoTorData.class, EmbeddedRealmZenvoTorRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmLane.class, RealmLaneRealmProxy.expectedObjectSchemaInfo);
        map.put(RealmQueueTrack.class, RealmQueueTrackRealmProxy.expectedObjectSchemaInfo);
        map.put(EmptyRealmQueueTrack.class, EmptyRealmQueueTrackRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    /**
     * Column info is built from the schema info passed in. Column keys therefore reflect the file
     * being opened.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the class is matched, so an argument it rejects never reaches the
        // chain below.
        checkClass(clazz);
        // Each branch reads the proxy's schema first so the proxy class is initialised
        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            OsObjectSchemaInfo proxySchema = RealmStreamSessionProxy.expectedObjectSchemaInfo;
            return new RealmStreamSessionProxy.RealmStreamSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            OsObjectSchemaInfo proxySchema = PlaybackFlowSessionRealmProxy.expectedObjectSchemaInfo;
            return new PlaybackFlowSessionRealmProxy.RealmPlaybackFlowSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            OsObjectSchemaInfo proxySchema = RealmRalriNorSessionRealmProxy.expectedObjectSchemaInfo;
            return new RealmRalriNorSessionRealmProxy.RealmRalriNorSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            OsObjectSchemaInfo proxySchema = RealmZenvoTorRealmProxy.expectedObjectSchemaInfo;
            return new RealmZenvoTorRealmProxy.RealmZenvoTorColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            OsObjectSchemaInfo proxySchema = RealmCollectionSessionProxy.expectedObjectSchemaInfo;
            return new RealmCollectionSessionProxy.RealmCollectionSessionColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            OsObjectSchemaInfo proxySchema = EmbeddedRealmZenvoTorRealmProxy.expectedObjectSchemaInfo;
            return new EmbeddedRealmZenvoTorRealmProxy.EmbeddedRealmZenvoTorColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmLane.class)) {
            OsObjectSchemaInfo proxySchema = RealmLaneRealmProxy.expectedObjectSchemaInfo;
            return new RealmLaneRealmProxy.RealmLaneColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmQueueTrack.class)) {
            OsObjectSchemaInfo proxySchema = RealmQueueTrackRealmProxy.expectedObjectSchemaInfo;
            return new RealmQueueTrackRealmProxy.RealmQueueTrackColumnInfo(schemaInfo);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            OsObjectSchemaInfo proxySchema = EmptyRealmQueueTrackRealmProxy.expectedObjectSchemaInfo;
            return new EmptyRealmQueueTrackRealmProxy.EmptyRealmQueueTrackColumnInfo(schemaInfo);
        } else {
            // As in newInstance, any class outside the nine ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before any comparison; a name that passes but matches none of the
        // nine reaches the missing-proxy exception.
        checkClassName(className);
        //noinspection ConstantConditions
        if (className.equals("RealmStreamSession")) {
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
            // An unknown schema name ends here rather than returning null.
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only RealmQueueTrack, or a class assignable to it such as its proxy, reports a primary
        // key. Every other class here gets false.
        return RealmQueueTrack.class.isAssignableFrom(clazz);
    }

    /**
     * A managed proxy is a subclass of its model, so the superclass is taken to route by model
     * class. Plain model instances route by their own class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update,
                                   HashMap cache, Set flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            // Column info comes from the schema of the realm being written. Column keys therefore
            // match that file, not a static layout.
            return clazz.cast(RealmStreamSessionProxy.copyOrUpdate(realm, (RealmStreamSessionProxy.RealmStreamSessionColumnInfo) realm.getSchema().getColumnInfo(RealmPlaybackContext.class), (RealmPlaybackContext) obj, cache, flags));
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            // Only RealmPlaybackFlowSession, EmptyRealmZenvoTorData and RealmQueueTrack receive
            // the update flag. The other proxies' copyOrUpdate takes no such argument.
            return clazz.cast(PlaybackFlowSessionRealmProxy.copyOrUpdate(realm, (PlaybackFlowSessionRealmProxy.RealmPlaybackFlowSessionColumnInfo) realm.getSchema().getColumnInfo(RealmPlaybackFlowSession.class), (RealmPlaybackFlowSession) obj, update, cache, flags));
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return clazz.cast(RealmRalriNorSessionRealmProxy.copyOrUpdate(realm, (RealmRalriNorSessionRealmProxy.RealmRalriNorSessionColumnInfo) realm.getSchema().getColumnInfo(RealmRalriNorHolder.class), (RealmRalriNorHolder) obj, cache, flags));
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return clazz.cast(RealmZenvoTorRealmProxy.copyOrUpdate(realm, (RealmZenvoTorRealmProxy.RealmZenvoTorColumnInfo) realm.getSchema().getColumnInfo(EmptyRealmZenvoTorData.class), (EmptyRealmZenvoTorData) obj, update, cache, flags));
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return clazz.cast(RealmCollectionSessionProxy.copyOrUpdate(realm, (RealmCollectionSessionProxy.RealmCollectionSessionColumnInfo) realm.getSchema().getColumnInfo(RealmContentLinkHolder.class), (RealmContentLinkHolder) obj, cache, flags));
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            return clazz.cast(EmbeddedRealmZenvoTorRealmProxy.copyOrUpdate(realm, (EmbeddedRealmZenvoTorRealmProxy.EmbeddedRealmZenvoTorColumnInfo) realm.getSchema().getColumnInfo(RealmZenvoTorData.class), (RealmZenvoTorData) obj, cache, flags));
        } else if (clazz.equals(RealmLane.class)) {
            return clazz.cast(RealmLaneRealmProxy.copyOrUpdate(realm, (RealmLaneRealmProxy.RealmLaneColumnInfo) realm.getSchema().getColumnInfo(RealmLane.class), (RealmLane) obj, cache, flags));
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return clazz.cast(RealmQueueTrackRealmProxy.copyOrUpdate(realm, (RealmQueueTrackRealmProxy.RealmQueueTrackColumnInfo) realm.getSchema().getColumnInfo(RealmQueueTrack.class), (RealmQueueTrack) obj, update, cache, flags));
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            return clazz.cast(EmptyRealmQueueTrackRealmProxy.copyOrUpdate(realm, (EmptyRealmQueueTrackRealmProxy.EmptyRealmQueueTrackColumnInfo) realm.getSchema().getColumnInfo(EmptyRealmQueueTrack.class), (EmptyRealmQueueTrack) obj, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * For each top-level class this returns whatever the proxy's insert returns. Embedded classes
     * throw before the proxy is reached.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long insert(Realm realm, h2_2 object, HashMap cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return RealmStreamSessionProxy.insert(realm, (RealmPlaybackContext) object, cache);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return PlaybackFlowSessionRealmProxy.insert(realm, (RealmPlaybackFlowSession) object, cache);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return RealmRalriNorSessionRealmProxy.insert(realm, (RealmRalriNorHolder) object, cache);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return RealmZenvoTorRealmProxy.insert(realm, (EmptyRealmZenvoTorData) object, cache);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return RealmCollectionSessionProxy.insert(realm, (RealmContentLinkHolder) object, cache);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            // RealmZenvoTorData, RealmLane and EmptyRealmQueueTrack are the embedded classes.
            // They can only be written through a parent object, so a direct insert always throws
            // here.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmLane.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return RealmQueueTrackRealmProxy.insert(realm, (RealmQueueTrack) object, cache);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void insert(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the first element and the rest, so both proxy calls see objects the
        // other has already written. It is sized to the list, for example 50 entries for a
        // 50-element list.
        HashMap cache = new HashMap<>(objects.size());
        // An empty list makes no proxy call and throws nothing. The first element alone picks the
        // proxy for the whole list, so the list is expected to hold a single model class.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            //noinspection ConstantConditions
            if (clazz.equals(RealmPlaybackContext.class)) {
                RealmStreamSessionProxy.insert(realm, (RealmPlaybackContext) object, cache);
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                PlaybackFlowSessionRealmProxy.insert(realm, (RealmPlaybackFlowSession) object, cache);
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                RealmRalriNorSessionRealmProxy.insert(realm, (RealmRalriNorHolder) object, cache);
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                RealmZenvoTorRealmProxy.insert(realm, (EmptyRealmZenvoTorData) object, cache);
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                RealmCollectionSessionProxy.insert(realm, (RealmContentLinkHolder) object, cache);
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmLane.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                RealmQueueTrackRealmProxy.insert(realm, (RealmQueueTrack) object, cache);
            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the proxy's iterator
            // overload only sees the remaining elements and the first one is not written twice.
            if (iterator.hasNext()) {
                //noinspection ConstantConditions
                if (clazz.equals(RealmPlaybackContext.class)) {
                    RealmStreamSessionProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                    PlaybackFlowSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRalriNorHolder.class)) {
                    RealmRalriNorSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                    RealmZenvoTorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmContentLinkHolder.class)) {
                    RealmCollectionSessionProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmZenvoTorData.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmLane.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    RealmQueueTrackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * This routes the same way as insert. The three embedded classes throw instead of being
     * written on their own.
     */
    @SuppressWarnings("unchecked")
    @Override
    public long insertOrUpdate(Realm realm, h2_2 obj, HashMap cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            return RealmStreamSessionProxy.insertOrUpdate(realm, (RealmPlaybackContext) obj, cache);
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            return PlaybackFlowSessionRealmProxy.insertOrUpdate(realm, (RealmPlaybackFlowSession) obj, cache);
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            return RealmRalriNorSessionRealmProxy.insertOrUpdate(realm, (RealmRalriNorHolder) obj, cache);
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            return RealmZenvoTorRealmProxy.insertOrUpdate(realm, (EmptyRealmZenvoTorData) obj, cache);
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            return RealmCollectionSessionProxy.insertOrUpdate(realm, (RealmContentLinkHolder) obj, cache);
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmLane.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(RealmQueueTrack.class)) {
            return RealmQueueTrackRealmProxy.insertOrUpdate(realm, (RealmQueueTrack) obj, cache);
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This mirrors the list form of insert, but calls insertOrUpdate on each proxy.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        RealmModel object = null;
        // The first element and the remainder share this cache, so objects already handled by one
        // call are visible to the other.
        HashMap cache = new HashMap<>(objects.size());
        // As in insert, an empty list does nothing, and the first element's class routes every
        // element that follows.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("ConstantConditions") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            //noinspection ConstantConditions
            if (clazz.equals(RealmPlaybackContext.class)) {
                RealmStreamSessionProxy.insertOrUpdate(realm, (RealmPlaybackContext) object, cache);
            } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                PlaybackFlowSessionRealmProxy.insertOrUpdate(realm, (RealmPlaybackFlowSession) object, cache);
            } else if (clazz.equals(RealmRalriNorHolder.class)) {
                RealmRalriNorSessionRealmProxy.insertOrUpdate(realm, (RealmRalriNorHolder) object, cache);
            } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                RealmZenvoTorRealmProxy.insertOrUpdate(realm, (EmptyRealmZenvoTorData) object, cache);
            } else if (clazz.equals(RealmContentLinkHolder.class)) {
                RealmCollectionSessionProxy.insertOrUpdate(realm, (RealmContentLinkHolder) object, cache);
            } else if (clazz.equals(RealmZenvoTorData.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmLane.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(RealmQueueTrack.class)) {
                RealmQueueTrackRealmProxy.insertOrUpdate(realm, (RealmQueueTrack) object, cache);
            } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                //noinspection ConstantConditions
                if (clazz.equals(RealmPlaybackContext.class)) {
                    RealmStreamSessionProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
                    PlaybackFlowSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRalriNorHolder.class)) {
                    RealmRalriNorSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
                    RealmZenvoTorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmContentLinkHolder.class)) {
                    RealmCollectionSessionProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmZenvoTorData.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmLane.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(RealmQueueTrack.class)) {
                    RealmQueueTrackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * The true and false answers here must agree with the branches that throw in insert and
     * insertOrUpdate, and with the branches that accept or reject in updateEmbeddedObject. Exactly
     * three classes answer true.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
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
     * This is the exact inverse of getClazzImpl. Changing a name here without changing it there
     * breaks the class-to-name round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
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
     * The class is always taken from managedObject's superclass, so managedObject is expected to
     * be a proxy instance. Only the three embedded classes are updated; the rest throw a
     * not-embedded exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        //noinspection ConstantConditions
        final Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();
        //noinspection ConstantConditions
        if (clazz.equals(RealmPlaybackContext.class)) {
            // Only the three embedded classes may be updated in place. Every other class throws
            // with its own name in the message.
            throw getNotEmbeddedClassException("music.queue_api.queuesession.data.realm.RealmStreamSession");
        } else if (clazz.equals(RealmPlaybackFlowSession.class)) {
            throw getNotEmbeddedClassException("music.queue_api.queuesession.data.realm.RealmPlaybackSessionContainer");
        } else if (clazz.equals(RealmRalriNorHolder.class)) {
            throw getNotEmbeddedClassException("music.queue_api.queuesession.data.realm.RealmRalriNorSession");
        } else if (clazz.equals(EmptyRealmZenvoTorData.class)) {
            throw getNotEmbeddedClassException("music.queue_api.queuesession.data.realm.RealmZenvoTor");
        } else if (clazz.equals(RealmContentLinkHolder.class)) {
            throw getNotEmbeddedClassException("music.queue_api.queuesession.data.realm.RealmCollectionSession");
        } else if (clazz.equals(RealmZenvoTorData.class)) {
            EmbeddedRealmZenvoTorRealmProxy.updateEmbeddedObject(realm, (RealmZenvoTorData) unmanagedObject, (RealmZenvoTorData) managedObject, cache, flags);
        } else if (clazz.equals(RealmLane.class)) {
            // Unlike the other two embedded proxies, RealmLane's update call takes no cache.
            RealmLaneRealmProxy.updateEmbeddedObject(realm, (RealmLane) unmanagedObject, (RealmLane) managedObject, flags);
        } else if (clazz.equals(RealmQueueTrack.class)) {
            throw getNotEmbeddedClassException("music.queue_api.data.realm.RealmQueueTrack");
        } else if (clazz.equals(EmptyRealmQueueTrack.class)) {
            EmptyRealmQueueTrackRealmProxy.updateEmbeddedObject(realm, (EmptyRealmQueueTrack) unmanagedObject, (EmptyRealmQueueTrack) managedObject, cache, flags);
        } else {
            // A managed class outside the nine ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
