/*
 * Holds an untyped owner and payload, and kind chooses a branch in onEvent, execute and run, while
 * subscribe ignores kind. execute either loads stored content for a transport context (kind 7) or
 * records each entry of a count map as dropped events. run publishes previews, executes a preview
 * option, navigates by a recommendation deep link, reports player or shuffle state to the session,
 * posts a realm hand-off, or forwards a track playback request. subscribe applies a Mapper to the
 * payload and emits the result as a Single's success value.
 */
package app.backend;

import com.e247.telmore.R;

import io.realm.m1_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import music.content_api.contentItem.ContentLink;
import music.content_api.contentItem.ContentPreview;
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest;
import music.settings_api.data.SettingsConstant;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

import checks.Preconditions;
import kotlin.jvm.internal.Reflection;
import app.calveza.ContentActionHandler;
import app.calveza.ContextOptionClickedEvent;
import app.deeplink2.DeeplinkItem;
import session.StateKey;
import session.StateUpdate;
import j9.MiscUtils;
import app.core.function.Consumer;
import app.core.function.Mapper;
import guard.SyncGuard;
import kotlinx.serialization.json.Json;
import listening.Listeners;
import loading.Loader;
import metrics.LogEventDropped;
import optionactions.OptionAction;
import download.playback.model.PlaybackRequest;
import player.media.MediaPlayerState;
import player.media.PlaybackError;
import download.playback.PlayablePreviewDispatcher;
import app.chartpage.preview.ContentPreviewStore;
import app.recommendation5.NavigateToRecommendationCategoryUseCaseImpl;
import serializerlookup.Serializers;
import app.startup.MainStartup;
import subscription.SubscriptionEvent;
import app.track.CloseRealmOnCancel;
import app.track.RealmTrackRepository;
import transport.TransportContext;
import upload.Wiring;

// Runs one of several small actions; kind selects which one
public final class DispatchTask implements Listeners.Callback, Loader.Listener, SyncGuard.Task, Action, SingleOnSubscribe {
    /**
     * Read by onEvent, execute and run to pick a branch; subscribe ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Arguments come in the order owner, kind, payload; each branch casts the last two to its own
     * types.
     */
    public DispatchTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Only kind 4 does more than a type check: it passes the payload, cast to SubscriptionEvent,
     * to the observer's onSubscription.
     */
    @Override
    public final void onEvent(Object event) {
        switch (kind) {
            case 0:
                ((Observer) event).getClass();
                break;
            case 1:
                ((Observer) event).getClass();
                break;
            case 2:
                ((Observer) event).getClass();
                break;
            case 3:
                ((Observer) event).getClass();
                break;
            case 4:
                SubscriptionEvent e = (SubscriptionEvent) payload;
                ((Observer) event).onSubscription(e);
                break;
            default:
                ((Observer) event).getClass();
                break;
        }
    }

    @Override
    public final Object execute() {
        // Kind 7 returns the content loaded for the transport context; any other kind treats the
        // payload as a map of String keys to Integer counts.
        switch (kind) {
            case 7:
                Wiring wiring = (Wiring) owner;
                TransportContext transportContext = (TransportContext) payload;
                return wiring.store.loadContent(transportContext);
        }
        Wiring wiring = (Wiring) owner;
        Map filterFields = (Map) payload;
        // Report every entry as dropped because of an invalid payload
        for (Map.Entry entry : (Set<Map.Entry>) filterFields.entrySet()) {
            // Each value must be an Integer and is widened to long; for example, an entry "x"=2
            // becomes record(2, INVALID_PAYLOD, "x").
            long count = ((Integer) entry.getValue()).intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            wiring.droppedEvents.record(count, reason, key);
        }
        // Null is returned because recording the drops produces no result.
        return null;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The value is a BehaviorSubject, so the new track list also becomes the latest value
            // replayed to anyone who subscribes later.
            case 9:
                ContentPreviewStore this_ = (ContentPreviewStore) owner;
                List queueTracks = (List) payload;
                Preconditions.checkNotNullParameter("this$0", this_);
                Preconditions.checkNotNullParameter("$queueTracks", queueTracks);
                ((io.reactivex.rxjava3.subjects.BehaviorSubject) this_.previewsSubject.getValue()).onNext(queueTracks);
                break;
            // Wraps the preview of the clicked context option in a PreviewAction and runs it on
            // the user session.
            case 10:
                ContentActionHandler this_a = (ContentActionHandler) owner;
                ContextOptionClickedEvent contextOptionClickedEvent = (ContextOptionClickedEvent) payload;
                Preconditions.checkNotNullParameter("this$0", this_a);
                Preconditions.checkNotNullParameter("$contextOptionClickedEvent", contextOptionClickedEvent);
                ContentPreview contentPreview = contextOptionClickedEvent.contextOption.contentPreview;
                OptionAction.PreviewAction value = new OptionAction.PreviewAction(contentPreview);
                this_a.getUserSession().execute(value);
                break;
            // Follows the same deep-link pattern as the content-page navigation, but resolves the
            // link text through the string provider rather than a Context.
            case 11: {
                NavigateToRecommendationCategoryUseCaseImpl this_b = (NavigateToRecommendationCategoryUseCaseImpl) owner;
                NavigateToRecommendationCategoryRequest params = (NavigateToRecommendationCategoryRequest) payload;
                Preconditions.checkNotNullParameter("this$0", this_b);
                Preconditions.checkNotNullParameter("$params", params);
                String string = this_b.stringProvider.resolve(R.string.recommendation_category_page_deep_link);
                Json json = Json.Default;
                // The request is serialized to JSON with its looked-up serializer, then URL-base64
                // encoded, so the link carries the full request.
                String string2 = MiscUtils.encodeUrlBase64(json.encodeToString(Serializers.serializerFor(json.getSerializersModule(),
                        Reflection.getOrCreateKotlinClass(NavigateToRecommendationCategoryRequest.class)), params));
                // The resolved link, a slash character and the encoded request go to c_2.i; its
                // result becomes the DeeplinkItem sent to the dispatcher.
                String string4 = android.support.v4.media.session.c_2.i(string, '/', string2);
                DeeplinkItem navigation = new DeeplinkItem(string4, null);
                this_b.dispatcher.accept(navigation);
                break;
            }
            // Builds a one-line diagnostic for LOCAL_MEDIA_SERVICE_STATE; for example, state X,
            // active, track T and no error gives "Step: X PlayWhenPlayable: true Track: T " with a
            // trailing space.
            case 13:
                MediaPlayerState it = (MediaPlayerState) owner;
                MainStartup this_c = (MainStartup) payload;
                Preconditions.checkNotNullParameter("$it", it);
                Preconditions.checkNotNullParameter("this$0", this_c);
                PlaybackError playerError = it.getError();
                String asString;
                // The error part reads "Error: <simple class name> - <message>", and a missing
                // throwable prints the message as "null".
                if (playerError != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Error: ");
                    sb.append(playerError.getClass().getSimpleName());
                    sb.append(" - ");
                    Throwable throwable = playerError.getThrowable();
                    sb.append(throwable != null ? throwable.getMessage() : null);
                    asString = sb.toString();
                } else {
                    asString = "";
                }
                session.Session consumer = this_c.getSession();
                StateKey eventKind = StateKey.LOCAL_MEDIA_SERVICE_STATE;
                StringBuilder sb = new StringBuilder();
                sb.append("Step: ");
                String name = it.getState().name();
                sb.append(name);
                sb.append(" PlayWhenPlayable: ");
                boolean playWhenPlayable = it.isActive();
                sb.append(playWhenPlayable);
                sb.append(" Track: ");
                ContentPreview.Track track = it.getCurrentTrack();
                // Without a current track or link, title stays null and StringBuilder appends the
                // text "null".
                ContentLink.Track contentLink = null;
                if (track != null) {
                    contentLink = track.getContentLink();
                }
                String title = null;
                if (contentLink != null) {
                    title = contentLink.getTitle();
                }
                sb.append(title);
                sb.append(' ');
                sb.append(asString);
                String s = sb.toString();
                StateUpdate event = new StateUpdate(eventKind, s);
                consumer.update(event);
                break;
            // Publishes the shuffle mode's enum name under SHUFFLE_MODE, just as repeat mode is
            // published.
            case 14: {
                MainStartup this_d = (MainStartup) owner;
                SettingsConstant.Shuffle.Mode shuffleMode = (SettingsConstant.Shuffle.Mode) payload;
                Preconditions.checkNotNullParameter("this$0", this_d);
                Preconditions.checkNotNullParameter("$shuffleMode", shuffleMode);
                session.Session consumer2 = this_d.getSession();
                StateKey ek2 = StateKey.SHUFFLE_MODE;
                String n = shuffleMode.name();
                StateUpdate se2 = new StateUpdate(ek2, n);
                consumer2.update(se2);
                break;
            }
            // Wraps the payload, cast to Realm, in a CloseRealmOnCancel and posts it on the
            // repository's scheduler; the realm itself is not touched here.
            case 15:
                RealmTrackRepository this_f = (RealmTrackRepository) owner;
                m1_2 realm = (m1_2) payload;
                Preconditions.checkNotNullParameter("this$0", this_f);
                Preconditions.checkNotNullParameter("$realm", realm);
                CloseRealmOnCancel closeableCancellable = new CloseRealmOnCancel((io.realm.Realm) realm);
                this_f.scheduler.postAction(closeableCancellable, null);
                break;
            // Every kind not listed above ends here; the request must be a PlaybackRequest.Track,
            // or the cast throws ClassCastException.
            default:
                PlayablePreviewDispatcher this_e = (PlayablePreviewDispatcher) owner;
                PlaybackRequest param = (PlaybackRequest) payload;
                Preconditions.checkNotNullParameter("this$0", this_e);
                Preconditions.checkNotNullParameter("$param", param);
                this_e.getTrackHandler().accept((PlaybackRequest.Track) param);
                break;
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Mapper $this_build = (Mapper) owner;
        Preconditions.checkNotNullParameter("$this_build", $this_build);
        Preconditions.checkNotNullParameter("it", emitter);
        Object transformed = $this_build.apply(payload);
        emitter.onSuccess(transformed);
    }
}
