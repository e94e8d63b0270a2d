/*
 * Bundles many small, unrelated callbacks into one class. Each instance carries an untyped owner
 * and payload plus an int kind, and the interface method the caller invokes decides what runs.
 * Only onEvent and run read kind. onPair, both apply methods, execute and subscribe always cast
 * owner and payload to one fixed pair of types. Within run, kind picks among these actions:
 * navigating by deep link, publishing session state, resetting shuffle and repeat before radio
 * playback, pushing media metadata, emitting queue tracks, or posting realm hand-off actions to a
 * scheduler. Callers must pair each kind with the owner and payload types its branch casts to, or
 * a ClassCastException follows.
 */
package app.backend;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.MediaMetadataCompat;

import com.e247.telmore.R;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.realm.m1_2;

import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

import music.analytics.model.AnalyticsNavigationBreadCrumb;
import music.content_api.contentItem.ContentLink;
import music.content_api.contentItem.RootParentType;
import music.content_ui.navigation.NavigateToContentPageRequest;
import music.settings_api.data.SettingsConstant;

import soltanex.music.downloads_api.data.store.DownloadsRealmModule;
import soltanex.music.downloads_api.data.store.OfflineCollectionsStore;
import soltanex.music.downloads_api.data.store.OfflineTrackStore;
import soltanex.music.downloads_api.data.store.RealmCloseCommand;
import soltanex.music.downloads_api.data.store.RealmCloseJob;

import app.deeplink.ArtistDeeplinkProcessor;
import checks.Preconditions;
import kotlin.jvm.internal.Reflection;
import cursors.CursorMapper;
import db.SqliteEventStore;
import app.deeplink4.Deeplink;
import app.deeplink2.DeeplinkItem;
import session.StateKey;
import session.StateUpdate;
import dialog.event.DialogEvent;
import app.contentnavigation.NavigateToDownloadedContentPageCompletable;
import downloads.Accept;
import downloads.Cancel;
import downloads.Confirm;
import app.offlinedownload.ContentPagePlayUseCase;
import downloads.Decline;
import downloads.Pending;
import j9.MiscUtils;
import eventing.EventFormat;
import app.favourites3.RealmAutoCloser;
import app.favourites3.RealmFavouriteAlbumRepository;
import app.core.function.Consumer;
import guard.SyncGuard;
import kotlinx.serialization.json.Json;
import listening.Listeners;
import media.EventFlags;
import media.EventSource;
import app.mediasession.MediaMetaDataUpdateRequest;
import queue.QueueAddAction;
import app.queue.store.QueueStore;
import app.radio2.RadioPlaybackStarter;
import app.resources.StringResolver;
import serializerlookup.Serializers;
import settings.request.SetSettingsRequest;
import app.startup.MainStartup;
import transport.TransportContext;
import upload.Wiring;

// Runs one of several small actions; kind selects which one
public final class ActionTask implements Listeners.Callback, Listeners.PairCallback, SyncGuard.Task, SqliteEventStore.Check, Action,
        SingleOnSubscribe, RealmObjectSchema.Function {
    /**
     * Selects the branch in onEvent and run; every other callback method ignores it.
     */
    public final int kind;
    /**
     * Untyped context object that each method casts to its own expected type, so the caller must
     * supply the type matching the method and kind that will run.
     */
    public final Object owner;
    /**
     * Second untyped input, cast per method and kind just like owner.
     */
    public final Object payload;

    /**
     * Kind 17 has no case of its own in run or onEvent, so both methods fall through to their
     * default branch with these two string constants as owner and payload.
     */
    public ActionTask() {
        this.kind = 17;
        this.payload = "coverArt";
        this.owner = "TEMP_KEY";
    }

    /**
     * Arguments come in the order owner, kind, payload, which differs from the field order.
     */
    public ActionTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Wraps freq together with the owner's handler and binds the binder to the payload channel
     * through that wrapper; binder must be an Observer, owner an Owner and payload an EventSource.
     */
    @Override
    public final void onPair(Object binder, EventFlags freq) {
        Owner owner = (Owner) this.owner;
        EventSource flushChannel = (EventSource) payload;
        Observer.Wrapper wrapper = new Observer.Wrapper(freq, owner.handler);
        ((Observer) binder).bind(flushChannel, wrapper);
    }

    // Tells whether any event is stored for the given transport context
    @Override
    public final Object apply(Object db) {
        SqliteEventStore store = (SqliteEventStore) owner;
        TransportContext transportContext = (TransportContext) payload;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        EventFormat format = SqliteEventStore.DEFAULT_FORMAT;
        // When the context has no stored id, the method answers FALSE without running the events
        // query at all.
        Long contextId = SqliteEventStore.findContextId(sqLiteDatabase, transportContext);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row, since only existence matters here.
        String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
        String[] selectionArgs = new String[] { contextId.toString() };
        // The events query runs on the store's own database handle; the db argument is used only
        // for the context-id lookup above.
        Cursor cursor = store.getDatabase().rawQuery(sql, selectionArgs);
        // The mapped cursor result is cast to Boolean, so the mapper must produce a Boolean.
        return (Boolean) SqliteEventStore.query(cursor, new CursorMapper(14));
    }

    /**
     * Every branch only casts to Observer and calls getClass, so kind has no effect: a null
     * argument throws NullPointerException, a non-Observer throws ClassCastException, and
     * otherwise nothing happens.
     */
    @Override
    public final void onEvent(Object e) {
        switch (kind) {
            case 0:
                ((Observer) e).getClass();
                break;
            case 1:
                ((Observer) e).getClass();
                break;
            case 3:
                ((Observer) e).getClass();
                break;
            case 4:
                ((Observer) e).getClass();
                break;
            case 5:
                ((Observer) e).getClass();
                break;
            default:
                ((Observer) e).getClass();
                break;
        }
    }

    /**
     * Passes payload as the first argument and owner as the second, the reverse of the field
     * order; both must be Strings.
     */
    @Override
    public final void apply(DynamicRealmObject object) {
        DownloadsRealmModule.Companion.migrateField((String) payload, (String) owner, object);
    }

    /**
     * Saves every context in the payload iterable through the wiring's store; it returns null
     * because this task produces no value.
     */
    @Override
    public final Object execute() {
        Wiring wiring = (Wiring) owner;
        Iterable contexts = (Iterable) payload;
        wiring.store.saveAll(contexts);
        return null;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The content link's type chooses the deep-link resource: an Album or Playlist link
            // gets its own resource, while any other link type, for example an Artist, leaves
            // value null and nothing is navigated.
            case 9: {
                NavigateToContentPageRequest params = (NavigateToContentPageRequest) owner;
                NavigateToDownloadedContentPageCompletable this_ = (NavigateToDownloadedContentPageCompletable) payload;
                Preconditions.checkNotNullParameter("$params", params);
                Preconditions.checkNotNullParameter("this$0", this_);
                ContentLink a1 = params.getContentLink();
                Integer value = null;
                if (a1 instanceof ContentLink.Album) {
                    value = R.string.downloaded_album_detail_page_deep_link;
                } else if (a1 instanceof ContentLink.Playlist) {
                    value = R.string.downloaded_playlist_detail_page_deep_link;
                }
                if (value != null) {
                    int deepLinkRes = value.intValue();
                    Context context = this_.context;
                    String string = context.getString(deepLinkRes);
                    Preconditions.checkNotNullExpressionValue("getString(...)", string);
                    Json json = Json.Default;
                    // The whole request is serialized to JSON with the serializer found for
                    // NavigateToContentPageRequest, then encoded with encodeUrlBase64, so the deep
                    // link carries the full request.
                    String string2 = MiscUtils.encodeUrlBase64(json.encodeToString(Serializers.serializerFor(json.getSerializersModule(),
                            Reflection.getOrCreateKotlinClass(NavigateToContentPageRequest.class)), params));
                    // The resolved link, a slash character and the encoded request go to c_2.i,
                    // and its result becomes the DeeplinkItem target handed to the navigator.
                    String string4 = android.support.v4.media.session.c_2.i(string, '/', string2);
                    DeeplinkItem navigation = new DeeplinkItem(string4, null);
                    this_.navigator.accept(navigation);
                }
                break;
            }
            // Publishes the repeat mode's enum name as the REPEAT_MODE state; for example,
            // Mode.OFF is stored as the text "OFF".
            case 11: {
                MainStartup this_b = (MainStartup) owner;
                SettingsConstant.Repeat.Mode repeatMode = (SettingsConstant.Repeat.Mode) payload;
                Preconditions.checkNotNullParameter("this$0", this_b);
                Preconditions.checkNotNullParameter("$repeatMode", repeatMode);
                session.Session consumer = this_b.getSession();
                StateKey eventKind = StateKey.REPEAT_MODE;
                String name = repeatMode.name();
                StateUpdate event = new StateUpdate(eventKind, name);
                consumer.update(event);
                break;
            }
            // Wraps the payload, cast to Realm, in a RealmAutoCloser and posts it on the
            // repository's scheduler with a null second argument; nothing is done to the realm on
            // this thread.
            case 12:
                RealmFavouriteAlbumRepository this_f = (RealmFavouriteAlbumRepository) owner;
                m1_2 realm = (m1_2) payload;
                Preconditions.checkNotNullParameter("this$0", this_f);
                Preconditions.checkNotNullParameter("$realm", realm);
                RealmAutoCloser closeableCancellable = new RealmAutoCloser((io.realm.Realm) realm);
                this_f.scheduler.postAction(closeableCancellable, null);
                break;
            // Builds an artist content link with an empty first argument, the deeplink's artist id
            // and the DEEPLINK root type.
            case 13: {
                ArtistDeeplinkProcessor this_c = (ArtistDeeplinkProcessor) owner;
                Deeplink.ArtistDeeplink artistDeeplink = (Deeplink.ArtistDeeplink) payload;
                Preconditions.checkNotNullParameter("this$0", this_c);
                Preconditions.checkNotNullParameter("$artistDeeplink", artistDeeplink);
                Object requestCompanion = NavigateToContentPageRequest.Companion;
                Object artistCompanion = ContentLink.Artist.Companion;
                RootParentType type = RootParentType.DEEPLINK;
                String artistId = artistDeeplink.getArtistId();
                ContentLink.Artist artist = new ContentLink.Artist("", artistId, type, null);
                AnalyticsNavigationBreadCrumb.Companion.getClass();
                String play = artistDeeplink.getPreConvertedLink();
                String link = artistDeeplink.getOriginalLink();
                // The breadcrumb is built from the pre-converted link and the original link, in
                // that order, so analytics can tell both forms apart.
                AnalyticsNavigationBreadCrumb crumb = AnalyticsNavigationBreadCrumb.Companion.fromDeeplink(play, link);
                NavigateToContentPageRequest event1 = new NavigateToContentPageRequest(artist, crumb, null, false);
                this_c.contentNavigator.accept(event1);
                break;
            }
            // Turns shuffle off, then repeat off, and only then starts radio playback; the
            // settings requests are accepted before playback begins.
            case 14: {
                RadioPlaybackStarter this_d = (RadioPlaybackStarter) owner;
                QueueAddAction.Insert param = (QueueAddAction.Insert) payload;
                Preconditions.checkNotNullParameter("this$0", this_d);
                Preconditions.checkNotNullParameter("$params", param);
                SettingsConstant.Shuffle shuffle = SettingsConstant.Shuffle.INSTANCE;
                SettingsConstant.Shuffle.Mode mode = SettingsConstant.Shuffle.Mode.OFF;
                SetSettingsRequest setShuffleOff = new SetSettingsRequest<>(shuffle, mode);
                this_d.shuffleMode.accept(setShuffleOff);
                SettingsConstant.Repeat repeat = SettingsConstant.Repeat.INSTANCE;
                SettingsConstant.Repeat.Mode mode1 = SettingsConstant.Repeat.Mode.OFF;
                SetSettingsRequest setRepeatOff = new SetSettingsRequest<>(repeat, mode1);
                this_d.repeatMode.accept(setRepeatOff);
                // blockingAwait blocks the calling thread until the playback completable finishes,
                // and rethrows its error if it fails.
                this_d.playbackUseCase.build(new app.session.model.Session.RalriNorSession(new ContentLink.RalriNor(param.getTitle(), param.getQueueId(), null, RootParentType.RADIO_QUEUE, null))).blockingAwait();
                break;
            }
            // Only the metadata is null-checked; the owner is used as it is to reach the media
            // session.
            case 15:
                MediaMetaDataUpdateRequest this_e = (MediaMetaDataUpdateRequest) owner;
                MediaMetadataCompat mediaMetaData = (MediaMetadataCompat) payload;
                Preconditions.checkNotNullParameter("$mediaMetaData", mediaMetaData);
                this_e.getMediaSession().setMetadata(mediaMetaData);
                break;
            case 16: {
                QueueStore this_g = (QueueStore) owner;
                List queueTracks = (List) payload;
                Preconditions.checkNotNullParameter("this$0", this_g);
                Preconditions.checkNotNullParameter("$queueTracks", queueTracks);
                // isInitialized is set before the emission, so subscribers reacting synchronously
                // already see true. isRefreshing changes only after the subject has emitted.
                this_g.isInitialized = true;
                this_g.queueSubject().onNext(queueTracks);
                this_g.isRefreshing = false;
                break;
            }
            // Same hand-off as case 12 but through a RealmCloseJob on the store's database scope;
            // only the owner is null-checked here.
            case 18: {
                OfflineCollectionsStore this_h = (OfflineCollectionsStore) owner;
                m1_2 realm2 = (m1_2) payload;
                Preconditions.checkNotNullParameter("this$0", this_h);
                RealmCloseJob closeableCancellable2 = new RealmCloseJob((io.realm.Realm) realm2);
                this_h.getDatabaseScope().postAction(closeableCancellable2, null);
                break;
            }
            // Reached by every kind not listed above, including 17 from the no-argument
            // constructor; it expects an OfflineTrackStore owner.
            default: {
                OfflineTrackStore this_i = (OfflineTrackStore) owner;
                m1_2 realm3 = (m1_2) payload;
                Preconditions.checkNotNullParameter("this$0", this_i);
                RealmCloseCommand closeableCancellable3 = new RealmCloseCommand((io.realm.Realm) realm3);
                this_i.getDatabaseScope().postAction(closeableCancellable3, null);
                break;
            }
        }
    }

    // Shows the download confirmation dialog; its actions complete the emitter
    @Override
    public final void subscribe(SingleEmitter r) {
        Pending param = (Pending) owner;
        ContentPagePlayUseCase this_ = (ContentPagePlayUseCase) payload;
        Preconditions.checkNotNullParameter("$param", param);
        Preconditions.checkNotNullParameter("this$0", this_);
        Preconditions.checkNotNullParameter("emitter", r);
        // Title and description are resource ids, resolved to text through the use case's
        // StringResolver in both branches.
        boolean hasUserSettingEnabled = param.hasUserSettingEnabled;
        int description = param.description;
        int title = param.title;
        Consumer showDialog = this_.getShowDialog();
        StringResolver resources = this_.getResources();
        // With the user setting enabled, the dialog offers deletion through Confirm and Cancel.
        // Otherwise it offers adding to downloads through Accept and Decline.
        if (hasUserSettingEnabled) {
            String titleText = resources.resolve(title);
            String messageText = resources.resolve(description);
            String positiveLabel = resources.resolve(R.string.SettingsDeleteDownloadsButton);
            String negativeLabel = resources.resolve(R.string.Cancel);
            // Both dialog actions receive the same emitter r; subscribe itself never emits
            // anything.
            Cancel cancelAction = new Cancel(r);
            Confirm confirmAction = new Confirm(r);
            // DialogEvent takes the positive action before the negative one, so Confirm is passed
            // ahead of Cancel even though it is created after it.
            DialogEvent dialogEvent = new DialogEvent(titleText, messageText, positiveLabel, negativeLabel, confirmAction, cancelAction);
            showDialog.accept(dialogEvent);
        } else {
            String titleText = resources.resolve(title);
            String messageText = resources.resolve(description);
            String positiveLabel = resources.resolve(R.string.AddToDownloadsPositiveActionButton);
            String negativeLabel = resources.resolve(R.string.Cancel);
            Accept acceptAction = new Accept(r);
            Decline declineAction = new Decline(r);
            // Accept fills the positive slot and Decline the negative one, mirroring the order
            // used in the deletion branch.
            DialogEvent dialogEvent = new DialogEvent(titleText, messageText, positiveLabel, negativeLabel, acceptAction, declineAction);
            showDialog.accept(dialogEvent);
        }
    }
}
