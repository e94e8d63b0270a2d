/*
 * Binds the queue-track model to one row of the embedded Realm type "EmbeddedRealmQueueTrack",
 * which has eight columns: a uid string, two integers and five object links. The nested
 * column-info class looks up the column keys from the schema, and the proxy reads every field
 * through those keys. copy builds a new row from an unmanaged object, binds a fresh proxy to it
 * through the thread-local object context, then creates each non-null child under that row. insert
 * instead writes a source object's values into the row of an existing proxy. Both share an
 * identity map from source objects to proxies and use it to reject a child that already has a
 * parent.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.analytics.db.EmbeddedRealmAnalyticsNavigationBreadCrumb;
import music.content_api.db.EmbeddedRealmTrackPreview;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;
import app.playqueue.realm.EmptyRealmQueueTrack;
import app.queue.realm.RealmLane;

/**
 * Proxy bound to a single row; proxyState and columnInfo must both be set before any getter,
 * equals or hashCode runs, since each of them dereferences these fields without a null check.
 */
public final class s5_2 extends EmptyRealmQueueTrack implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight fields, looked up from the schema entry
     * "EmbeddedRealmQueueTrack", so getters, copy and insert reach columns by key rather than by
     * name.
     */
    public static final class a_2 extends ColumnInfo {
        public long uidIndex;
        public long trackPreviewIndex;
        public long analyticsNavigationBreadCrumbIndex;
        public long albumIndex;
        public long displayIndexIndex;
        public long laneTypeIndex;
        public long previousLaneTypeIndex;
        public long originIndexIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // Eight matches the number of addColumnDetails calls below and the field count given
            // to the schema builder in the static block.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmQueueTrack");
            // Each key is looked up by field name in the object schema; the Java field name and
            // the stored column name passed here are identical for all eight fields.
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.trackPreviewIndex = addColumnDetails("trackPreview", "trackPreview", objectSchemaInfo);
            this.analyticsNavigationBreadCrumbIndex = addColumnDetails("analyticsNavigationBreadCrumb", "analyticsNavigationBreadCrumb", objectSchemaInfo);
            this.albumIndex = addColumnDetails("album", "album", objectSchemaInfo);
            this.displayIndexIndex = addColumnDetails("displayIndex", "displayIndex", objectSchemaInfo);
            this.laneTypeIndex = addColumnDetails("laneType", "laneType", objectSchemaInfo);
            this.previousLaneTypeIndex = addColumnDetails("previousLaneType", "previousLaneType", objectSchemaInfo);
            this.originIndexIndex = addColumnDetails("originIndex", "originIndex", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 queueTrackColumnInfo = (a_2) columnInfo;
            a_2 queueTrackColumnInfo2 = (a_2) columnInfo2;
            queueTrackColumnInfo2.uidIndex = queueTrackColumnInfo.uidIndex;
            queueTrackColumnInfo2.trackPreviewIndex = queueTrackColumnInfo.trackPreviewIndex;
            queueTrackColumnInfo2.analyticsNavigationBreadCrumbIndex = queueTrackColumnInfo.analyticsNavigationBreadCrumbIndex;
            queueTrackColumnInfo2.albumIndex = queueTrackColumnInfo.albumIndex;
            queueTrackColumnInfo2.displayIndexIndex = queueTrackColumnInfo.displayIndexIndex;
            queueTrackColumnInfo2.laneTypeIndex = queueTrackColumnInfo.laneTypeIndex;
            queueTrackColumnInfo2.previousLaneTypeIndex = queueTrackColumnInfo.previousLaneTypeIndex;
            queueTrackColumnInfo2.originIndexIndex = queueTrackColumnInfo.originIndexIndex;
        }
    }

    /**
     * Built once in the static initializer and shared by every proxy of this type.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Cast from the context's column info during injection, so the context must carry this class's
     * column info.
     */
    public a_2 columnInfo;
    public ProxyState<EmptyRealmQueueTrack> proxyState;

    /**
     * The constructor dereferences proxyState, so injection must already have filled it by this
     * point; once construction is finished, copy's null-link branches take the path that validates
     * the realm.
     */
    public s5_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed copy of the track in realm; the map records each source object already
     * copied in this operation, and set is passed to the builder and to every child copy.
     */
    public static EmptyRealmQueueTrack copy(Realm realm, a_2 queueTrackColumnInfo, EmptyRealmQueueTrack emptyRealmQueueTrack, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {
        // A frozen object always skips this shortcut and is copied again, even when it belongs to
        // this same realm.
        if ((emptyRealmQueueTrack instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(emptyRealmQueueTrack)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) emptyRealmQueueTrack;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live object from a realm on another thread is rejected; one whose realm has
                // the same path as the target is returned unchanged, because it already lives
                // there.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                    return emptyRealmQueueTrack;
                }
            }
        }
        ThreadLocal<BaseRealm.RealmObjectContext> context = BaseRealm.objectContext;
        // A source already in the map was copied earlier in this operation, so its existing proxy
        // is returned instead of writing a second row.
        RealmObjectProxy realmObjectProxy2 = hashMap.get(emptyRealmQueueTrack);
        if (realmObjectProxy2 != null) {
            return (EmptyRealmQueueTrack) realmObjectProxy2;
        }
        realmObjectProxy2 = hashMap.get(emptyRealmQueueTrack);
        if (realmObjectProxy2 != null) {
            return (EmptyRealmQueueTrack) realmObjectProxy2;
        } else {
            Table table = realm.getTable(EmptyRealmQueueTrack.class);
            long uidIndex = queueTrackColumnInfo.uidIndex;
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Only the three scalar fields go through the builder before the row exists; each link
            // is handled after row creation because the child rows are obtained through the new
            // track row.
            osObjectBuilder.Q(uidIndex, emptyRealmQueueTrack.i());
            osObjectBuilder.m(queueTrackColumnInfo.displayIndexIndex, emptyRealmQueueTrack.h());
            osObjectBuilder.m(queueTrackColumnInfo.originIndexIndex, emptyRealmQueueTrack.f());
            // The UncheckedRow returned here is the row the new proxy binds to.
            UncheckedRow emptyRow = osObjectBuilder.V();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) context.get();
            // realm$injectObjectContext reads the realm, row, column info and flags from this
            // thread-local context, so the context is set just before the proxy is built and
            // cleared only after; false is given for acceptDefaultValue and an empty list for
            // excluded fields.
            objectContext.set(realm, emptyRow, realm.schema.getColumnInfo(EmptyRealmQueueTrack.class), false, Collections.emptyList());
            //create a new proxy for the row just written
            s5_2 proxy = new s5_2();
            realmObjectProxy2 = proxy;
            objectContext.clear();
            // Registered before any child is handled, so a later lookup of this same source in the
            // map returns this proxy rather than creating a second row.
            hashMap.put(emptyRealmQueueTrack, realmObjectProxy2); //Cache the EmptyRealmQueueTrack object with the realm proxy object
            EmbeddedRealmTrackPreview embeddedRealmTrackPreview2 = emptyRealmQueueTrack.c();
            // With no preview, the branch depends on underConstruction: while under construction,
            // A is called only if default values are accepted and the field is not excluded;
            // otherwise the realm is validated first and A is always called.
            if (embeddedRealmTrackPreview2 == null) {//track preview could be null
                ProxyState<EmptyRealmQueueTrack> proxyState = proxy.proxyState;
                Realm realm2 = (Realm) proxyState.realm;
                if (proxyState.underConstruction) {
                    // acceptDefaultValue was injected from the false given to the context above,
                    // so this condition is false for a proxy built by copy.
                    if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("trackPreview")) {
                        proxy.proxyState.row.A(proxy.columnInfo.trackPreviewIndex); //set the trackPreview link to null
                    }
                } else {
                    proxyState.realm.checkIfValid();
                    proxy.proxyState.row.A(proxy.columnInfo.trackPreviewIndex); //set the trackPreview link to null
                }
            } else {
                EmbeddedRealmTrackPreview embeddedRealmTrackPreview3 = (EmbeddedRealmTrackPreview) hashMap.get(embeddedRealmTrackPreview2);
                if (embeddedRealmTrackPreview3 != null) {
                    // A child already in the map was attached to another parent earlier in this
                    // operation; since an embedded object allows one parent, the copy stops here,
                    // after the track row has already been written.
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                            + "trackPreview.toString()");
                }
                // k is called on the new track row for this column with type OBJECT; the key it
                // returns selects, through r, the row in the preview table that the child proxy is
                // built on.
                long defaultValueSize = proxy.proxyState.row.k(queueTrackColumnInfo.trackPreviewIndex, RealmFieldType.OBJECT);
                k3_2 trackPreviewProxy = k3_2.F(realm, realm.getTable(EmbeddedRealmTrackPreview.class).r(defaultValueSize));
                // The child is cached before G writes its fields, so if the same source preview is
                // met again in this operation, the one-parent check above throws.
                hashMap.put(embeddedRealmTrackPreview2, trackPreviewProxy);
                k3_2.G(realm, embeddedRealmTrackPreview2, trackPreviewProxy, hashMap, set);
            }
            // The breadcrumb follows the same null and one-parent rules as the preview; the map is
            // not passed on when its fields are written.
            EmbeddedRealmAnalyticsNavigationBreadCrumb embeddedRealmAnalyticsNavigationBreadCrumb = emptyRealmQueueTrack.b();
            if (embeddedRealmAnalyticsNavigationBreadCrumb == null) {//breadcrumb could be null
                ProxyState<EmptyRealmQueueTrack> proxyState = proxy.proxyState;
                Realm realm2 = (Realm) proxyState.realm;
                if (proxyState.underConstruction) {
                    if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("analyticsNavigationBreadCrumb")) {
                        proxy.proxyState.row.A(proxy.columnInfo.analyticsNavigationBreadCrumbIndex);
                    }
                } else {
                    proxyState.realm.checkIfValid();
                    proxy.proxyState.row.A(proxy.columnInfo.analyticsNavigationBreadCrumbIndex);
                }
            } else {
                EmbeddedRealmAnalyticsNavigationBreadCrumb cachedBreadCrumb = (EmbeddedRealmAnalyticsNavigationBreadCrumb) hashMap.get(embeddedRealmAnalyticsNavigationBreadCrumb);
                if (cachedBreadCrumb != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                            + "analyticsNavigationBreadCrumb.toString()");
                }
                long defaultValueSize2 = proxy.proxyState.row.k(queueTrackColumnInfo.analyticsNavigationBreadCrumbIndex, RealmFieldType.OBJECT);
                y2_2 breadCrumbProxy = y2_2.E(realm, realm.getTable(EmbeddedRealmAnalyticsNavigationBreadCrumb.class).r(defaultValueSize2));
                hashMap.put(embeddedRealmAnalyticsNavigationBreadCrumb, breadCrumbProxy);
                y2_2.F(realm, embeddedRealmAnalyticsNavigationBreadCrumb, breadCrumbProxy, set);
            }
            // The album link follows the same pattern; its child proxy receives the shared map and
            // the import flags.
            EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink = emptyRealmQueueTrack.realmGet$album();
            if (embeddedRealmAlbumContentLink == null) {
                ProxyState<EmptyRealmQueueTrack> proxyState = proxy.proxyState;
                Realm realm2 = (Realm) proxyState.realm;
                if (proxyState.underConstruction) {
                    if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("album")) {
                        proxy.proxyState.row.A(proxy.columnInfo.albumIndex);
                    }
                } else {
                    proxyState.realm.checkIfValid();
                    proxy.proxyState.row.A(proxy.columnInfo.albumIndex);
                }
            } else {
                EmbeddedRealmAlbumContentLink cachedAlbum = (EmbeddedRealmAlbumContentLink) hashMap.get(embeddedRealmAlbumContentLink);
                if (cachedAlbum != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                            + "album.toString()");
                }
                long defaultValueSize2 = proxy.proxyState.row.k(queueTrackColumnInfo.albumIndex, RealmFieldType.OBJECT);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy albumProxy = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.getTable(EmbeddedRealmAlbumContentLink.class).r(defaultValueSize2));
                hashMap.put(embeddedRealmAlbumContentLink, albumProxy);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, embeddedRealmAlbumContentLink, albumProxy, hashMap, set);
            }
            // The lane follows the same rules; its proxy type is also used for previousLaneType
            // below.
            RealmLane realmLane = emptyRealmQueueTrack.a();
            if (realmLane == null) {//lane type could be null
                ProxyState<EmptyRealmQueueTrack> proxyState = proxy.proxyState;
                Realm realm2 = (Realm) proxyState.realm;
                if (proxyState.underConstruction) {
                    if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("laneType")) {
                        proxy.proxyState.row.A(proxy.columnInfo.laneTypeIndex); //set the laneType link to null
                    }
                } else {
                    proxyState.realm.checkIfValid();
                    proxy.proxyState.row.A(proxy.columnInfo.laneTypeIndex); //set the laneType link to null
                }
            } else {
                RealmLane cachedLane = (RealmLane) hashMap.get(realmLane);
                if (cachedLane != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                            + "laneType.toString()");
                }
                long defaultValueSize2 = proxy.proxyState.row.k(queueTrackColumnInfo.laneTypeIndex, RealmFieldType.OBJECT);
                w5_2 laneProxy = w5_2.F(realm, realm.getTable(RealmLane.class).r(defaultValueSize2));
                hashMap.put(realmLane, laneProxy);
                w5_2.G(realm, realmLane, laneProxy, set);
            }
            // The local is reused for the previous lane; if one RealmLane instance is set as both
            // laneType and previousLaneType, the laneType branch caches it, and this lookup then
            // finds it and throws.
            realmLane = emptyRealmQueueTrack.d();
            if (realmLane == null) {//previous lane type could be null
                ProxyState<EmptyRealmQueueTrack> proxyState = proxy.proxyState;
                Realm realm2 = (Realm) proxyState.realm;
                if (proxyState.underConstruction) {
                    if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("previousLaneType")) {
                        proxy.proxyState.row.A(proxy.columnInfo.previousLaneTypeIndex); //set the previousLaneType link to null
                    }
                } else {
                    proxyState.realm.checkIfValid();
                    proxy.proxyState.row.A(proxy.columnInfo.previousLaneTypeIndex); //set the previousLaneType link to null
                }
            } else {
                RealmLane cachedLane = (RealmLane) hashMap.get(realmLane);
                if (cachedLane != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                            + "previousLaneType.toString()");
                }
                long defaultValueSize2 = proxy.proxyState.row.k(queueTrackColumnInfo.previousLaneTypeIndex, RealmFieldType.OBJECT);
                w5_2 laneProxy = w5_2.F(realm, realm.getTable(RealmLane.class).r(defaultValueSize2));
                hashMap.put(realmLane, laneProxy);
                w5_2.G(realm, realmLane, laneProxy, set);
            }
            // The map entry and the returned value are the same proxy created above.
            return (EmptyRealmQueueTrack) realmObjectProxy2;
        }
    }

    public static void insert(Realm realm, EmptyRealmQueueTrack emptyRealmQueueTrack, EmptyRealmQueueTrack emptyRealmQueueTrack2, HashMap<RealmModel, RealmObjectProxy> hashMap, Set<ImportFlag> set) {//write the values of the first object into the existing embedded proxy
        // Values are read from emptyRealmQueueTrack; emptyRealmQueueTrack2 must be a managed
        // proxy, because its row supplies the child rows and the final builder call casts it to
        // RealmObjectProxy.
        a_2 queueTrackColumnInfo = (a_2) realm.schema.getColumnInfo(EmptyRealmQueueTrack.class);
        Table table = realm.getTable(EmptyRealmQueueTrack.class);//use osobject builder to update the object in realm
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.Q(queueTrackColumnInfo.uidIndex, emptyRealmQueueTrack.i());
        EmbeddedRealmTrackPreview embeddedRealmTrackPreview = emptyRealmQueueTrack.c();
        if (embeddedRealmTrackPreview == null) {//track preview could be null
            // A null link is recorded in the builder through H for its column, rather than being
            // applied to the row right away as in copy.
            osObjectBuilder.H(queueTrackColumnInfo.trackPreviewIndex);
        } else {
            // The same one-parent rule as in copy applies: a child already in the map makes the
            // update throw before the builder is applied.
            EmbeddedRealmTrackPreview embeddedRealmTrackPreview2 = (EmbeddedRealmTrackPreview) hashMap.get(embeddedRealmTrackPreview);
            if (embeddedRealmTrackPreview2 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                        + "trackPreview.toString()");
            }
            // Child rows come from the target's existing row, so the track keeps its row and only
            // its children are rewritten.
            long defaultValueSize = ((RealmObjectProxy) emptyRealmQueueTrack2).realmGet$proxyState().row.k(queueTrackColumnInfo.trackPreviewIndex, RealmFieldType.OBJECT);
            k3_2 trackPreviewProxy = k3_2.F(realm, realm.getTable(EmbeddedRealmTrackPreview.class).r(defaultValueSize));
            hashMap.put(embeddedRealmTrackPreview, trackPreviewProxy);
            k3_2.G(realm, embeddedRealmTrackPreview, trackPreviewProxy, hashMap, set);
        }
        EmbeddedRealmAnalyticsNavigationBreadCrumb embeddedRealmAnalyticsNavigationBreadCrumb = emptyRealmQueueTrack.b();
        if (embeddedRealmAnalyticsNavigationBreadCrumb == null) {//breadcrumb could be null
            osObjectBuilder.H(queueTrackColumnInfo.analyticsNavigationBreadCrumbIndex);
        } else {
            EmbeddedRealmAnalyticsNavigationBreadCrumb cachedBreadCrumb = (EmbeddedRealmAnalyticsNavigationBreadCrumb) hashMap.get(embeddedRealmAnalyticsNavigationBreadCrumb);
            if (cachedBreadCrumb != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                        + "analyticsNavigationBreadCrumb.toString()");
            }
            // The breadcrumb child is created under the target row in the same way; its writer is
            // not given the map.
            long defaultValueSize2 = ((RealmObjectProxy) emptyRealmQueueTrack2).realmGet$proxyState().row.k(queueTrackColumnInfo.analyticsNavigationBreadCrumbIndex, RealmFieldType.OBJECT);
            y2_2 breadCrumbProxy = y2_2.E(realm, realm.getTable(EmbeddedRealmAnalyticsNavigationBreadCrumb.class).r(defaultValueSize2));
            hashMap.put(embeddedRealmAnalyticsNavigationBreadCrumb, breadCrumbProxy);
            y2_2.F(realm, embeddedRealmAnalyticsNavigationBreadCrumb, breadCrumbProxy, set);
        }
        EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink = emptyRealmQueueTrack.realmGet$album();
        if (embeddedRealmAlbumContentLink == null) {
            osObjectBuilder.H(queueTrackColumnInfo.albumIndex);
        } else {
            EmbeddedRealmAlbumContentLink cachedAlbum = (EmbeddedRealmAlbumContentLink) hashMap.get(embeddedRealmAlbumContentLink);
            if (cachedAlbum != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                        + "album.toString()");
            }
            long defaultValueSize3 = ((RealmObjectProxy) emptyRealmQueueTrack2).realmGet$proxyState().row.k(queueTrackColumnInfo.albumIndex, RealmFieldType.OBJECT);
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy albumProxy = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.getTable(EmbeddedRealmAlbumContentLink.class).r(defaultValueSize3));
            hashMap.put(embeddedRealmAlbumContentLink, albumProxy);
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, embeddedRealmAlbumContentLink, albumProxy, hashMap, set);
        }
        //displayIndex
        osObjectBuilder.m(queueTrackColumnInfo.displayIndexIndex, emptyRealmQueueTrack.h());
        // The lane link is handled like the preview, with the child row taken from the target
        // track.
        RealmLane realmLane = emptyRealmQueueTrack.a();
        if (realmLane == null) {//lane type could be null
            osObjectBuilder.H(queueTrackColumnInfo.laneTypeIndex);
        } else {
            RealmLane cachedLane = (RealmLane) hashMap.get(realmLane);
            if (cachedLane != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                        + "laneType.toString()");
            }
            long defaultValueSize4 = ((RealmObjectProxy) emptyRealmQueueTrack2).realmGet$proxyState().row.k(queueTrackColumnInfo.laneTypeIndex, RealmFieldType.OBJECT);
            w5_2 laneProxy = w5_2.F(realm, realm.getTable(RealmLane.class).r(defaultValueSize4));
            hashMap.put(realmLane, laneProxy);
            w5_2.G(realm, realmLane, laneProxy, set);
        }
        // A separate local is used here, but a single instance shared by both lane fields still
        // hits the cached entry and throws.
        RealmLane realmLane2 = emptyRealmQueueTrack.d();
        if (realmLane2 == null) {//previous lane type could be null
            osObjectBuilder.H(queueTrackColumnInfo.previousLaneTypeIndex);
        } else {
            RealmLane realmLane3 = (RealmLane) hashMap.get(realmLane2);
            if (realmLane3 != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache"
                        + "previousLaneType.toString()");
            }
            long defaultValueSize5 = ((RealmObjectProxy) emptyRealmQueueTrack2).realmGet$proxyState().row.k(queueTrackColumnInfo.previousLaneTypeIndex, RealmFieldType.OBJECT);
            w5_2 previousLaneProxy = w5_2.F(realm, realm.getTable(RealmLane.class).r(defaultValueSize5));
            hashMap.put(realmLane2, previousLaneProxy);
            w5_2.G(realm, realmLane2, previousLaneProxy, set);
        }
        //originIndex
        osObjectBuilder.m(queueTrackColumnInfo.originIndexIndex, emptyRealmQueueTrack.f());
        // Y on the target runs last, after every non-null child has been created and written, so
        // all scalar values and null links are applied together.
        osObjectBuilder.Y((RealmObjectProxy) emptyRealmQueueTrack2);
    }

    static {
        // Declares the schema under the name the column-info class looks up, with eight fields; b
        // is called for uid and the two integers, and a for the five object links with their
        // target type names, both lane fields naming "EmbeddedRealmLaneType".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmQueueTrack", true, 8);
        builder.b("uid", RealmFieldType.STRING, false, false);
        builder.a("trackPreview", RealmFieldType.OBJECT, "EmbeddedRealmTrackPreview");
        builder.a("analyticsNavigationBreadCrumb", RealmFieldType.OBJECT, "EmbeddedRealmAnalyticsNavigationBreadCrumb");
        builder.a("album", RealmFieldType.OBJECT, "EmbeddedRealmAlbumContentLink");
        builder.b("displayIndex", RealmFieldType.INTEGER, false, true);
        builder.a("laneType", RealmFieldType.OBJECT, "EmbeddedRealmLaneType");
        builder.a("previousLaneType", RealmFieldType.OBJECT, "EmbeddedRealmLaneType");
        builder.b("originIndex", RealmFieldType.INTEGER, false, true);
        schemaInfo = builder.d();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final RealmLane a() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.G(this.columnInfo.laneTypeIndex)) {
            return null;
        }
        return (RealmLane) this.proxyState.realm.G(RealmLane.class, this.proxyState.row.L(this.columnInfo.laneTypeIndex), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmAnalyticsNavigationBreadCrumb b() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.G(this.columnInfo.analyticsNavigationBreadCrumbIndex)) {
            return null;
        }
        return (EmbeddedRealmAnalyticsNavigationBreadCrumb) this.proxyState.realm.G(EmbeddedRealmAnalyticsNavigationBreadCrumb.class, this.proxyState.row.L(this.columnInfo.analyticsNavigationBreadCrumbIndex), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmTrackPreview c() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.G(this.columnInfo.trackPreviewIndex)) {
            return null;
        }
        return (EmbeddedRealmTrackPreview) this.proxyState.realm.G(EmbeddedRealmTrackPreview.class, this.proxyState.row.L(this.columnInfo.trackPreviewIndex), Collections.emptyList());
    }

    @Override
    public final RealmLane d() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.G(this.columnInfo.previousLaneTypeIndex)) {
            return null;
        }
        return (RealmLane) this.proxyState.realm.G(RealmLane.class, this.proxyState.row.L(this.columnInfo.previousLaneTypeIndex), Collections.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && s5_2.class == obj.getClass()) {
                s5_2 queuecolumnInforealmproxy = (s5_2) obj;
                BaseRealm baseRealm = this.proxyState.realm;
                BaseRealm baseRealm2 = queuecolumnInforealmproxy.proxyState.realm;
                String path = baseRealm.configuration.c;
                String path2 = baseRealm2.configuration.c;
                if ((path == null) ? path2 == null : path.equals(path2)) {
                    if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                        return false;
                    }
                    if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                        return false;
                    }
                    String tableName = this.proxyState.row.i().p();
                    String tableName2 = queuecolumnInforealmproxy.proxyState.row.i().p();
                    if (tableName == null) {
                        if (tableName2 == null) {
                            return this.proxyState.row.X() == queuecolumnInforealmproxy.proxyState.row.X();
                        }
                    } else if (tableName.equals(tableName2)) {
                        return this.proxyState.row.X() == queuecolumnInforealmproxy.proxyState.row.X();
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Integer f() {
        this.proxyState.realm.checkIfValid();
        // The stored value is narrowed to int before boxing, so only its low 32 bits survive: a
        // stored 4294967299 (2^32 + 3) reads as 3.
        return ((int) this.proxyState.row.s(this.columnInfo.originIndexIndex));
    }

    @Override
    public final Integer h() {
        this.proxyState.realm.checkIfValid();
        // Narrowed to int the same way as originIndex before boxing.
        return ((int) this.proxyState.row.s(this.columnInfo.displayIndexIndex));
    }

    @Override
    public final int hashCode() {
        ProxyState<EmptyRealmQueueTrack> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.c;
        String tableName = proxyState.row.i().p();
        long rowKey = this.proxyState.row.X();
        // Starts from 527, which is 17 * 31, then applies two rounds of multiply by 31 and add;
        // the row key is folded by XORing its high half into its low half, so a key of 2^32 + 1
        // folds to 0; with a null path and table name and a row key of 5 the result is 527 * 31 *
        // 31 + 5 = 506452.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowKey >>> 32) ^ rowKey));
    }

    @Override
    public final String i() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.N(this.columnInfo.uidIndex);
    }

    @Override
    public final EmbeddedRealmAlbumContentLink realmGet$album() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.G(this.columnInfo.albumIndex)) {
            return null;
        }
        return (EmbeddedRealmAlbumContentLink) this.proxyState.realm.G(EmbeddedRealmAlbumContentLink.class, this.proxyState.row.L(this.columnInfo.albumIndex), Collections.emptyList());
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "EmbeddedRealmQueueTrack = proxy[{uid:" + (i() != null ? i() : "null") + "},{trackPreview:" + (c() != null ? "EmbeddedRealmTrackPreview" : "null") + "},{analyticsNavigationBreadCrumb:" + (b() != null ? "EmbeddedRealmAnalyticsNavigationBreadCrumb" : "null") + "},{album:" + (realmGet$album() != null ? "EmbeddedRealmAlbumContentLink" : "null") + "},{displayIndex:" + h() + "},{laneType:" + (a() != null ? "EmbeddedRealmLaneType" : "null") + "},{previousLaneType:" + (d() != null ? "EmbeddedRealmLaneType" : "null") + "},{originIndex:" + f() + "}]";
    }
}
