/*
 * Holds an owner plus two untyped values, preview and extra, and implements three callbacks. run
 * switches on kind to navigate to a content page from a preview or an Optional preview, navigate
 * to an album's artist, queue a playable through playback analytics, or build a My Music deep
 * link. onFailure ignores kind and bridges a ResponseSource to a ResultListener: it starts a
 * thread and waits up to two seconds on a latch before reporting success. onEvent only checks its
 * argument's type.
 */
package app.backend;

import android.content.Context;

import androidx.fragment.app.t0_2;

import com.e247.telmore.R;

import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Action;

import checks.Preconditions;
import kotlin.jvm.internal.Reflection;
import music.page_ui.content_click.bus.ContentItemDetailRequest;
import content.navigation.StandardCollectionItemClickUseCase;
import app.calveza.ContentActionHandler;
import app.calveza.ContextOptionClickedEvent;
import app.deeplink2.DeeplinkItem;
import app.offlinedownload.ContentPagePlayAction;
import app.offlinedownload.ContentPagePlayRequest;
import app.offlinedownload.MyMusicCategory;
import j9.MiscUtils;
import kotlin.NoWhenBranchMatchedException;
import eventing.FailureHandler;
import kotlinx.serialization.json.Json;
import listening.Listeners;
import app.playlist.navigation.MyPlaylistNavigationFactoryImpl;
import queue.QueueAddAction;
import queue.RenbeToQueueItem;
import responses.ResponseSource;
import resultlisteners.ResultListener;
import serializerlookup.Serializers;
import executors.ExecutorHolder;
import taskresults.ContentResult;

import music.analytics.model.AnalyticsNavigationBreadCrumb;
import music.content_api.contentItem.ContentLink;
import music.content_api.contentItem.ContentPreview;
import music.content_api.contentItem.contentPlayable.ContentPlayable;
import music.content_ui.navigation.NavigateToContentPageRequest;

// Runs one of several small actions; kind selects which one
public final class NavigationTask implements Listeners.Callback, FailureHandler, Action {
    /**
     * Read only by run; onFailure and onEvent behave the same for every kind.
     */
    public final int kind;
    public final Object owner;
    /**
     * Despite its name this slot holds different types per use: a ContentPreview, an Optional, a
     * ContentPlayable, a MyPlaylistNavigationFactoryImpl, or a ResultListener in onFailure.
     */
    public final Object preview;
    /**
     * Third untyped input; the branch that runs decides its type.
     */
    public final Object extra;

    /**
     * Arguments come in the order owner, preview, kind, extra.
     */
    public NavigationTask(Object owner, Object preview, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.preview = preview;
        this.extra = extra;
    }

    /**
     * Casts the argument to Observer and calls getClass, so a null argument throws
     * NullPointerException and a wrong type throws ClassCastException; nothing else happens.
     */
    @Override
    public final void onEvent(Object event) {
        ((Observer) event).getClass();
    }

    @Override
    public final void onFailure(Exception exception) {
        ResponseSource this_ = (ResponseSource) owner;
        ResultListener callback = (ResultListener) preview;
        ContentResult result = (ContentResult) extra;
        // A non-null exception is passed straight to onError, and no thread is started.
        if (exception != null) {
            callback.onError(exception);
            return;
        }
        // The latch has a count of one and is handed to the new thread along with the owner;
        // success is reported only after waiting on it.
        CountDownLatch latch = new CountDownLatch(1);
        new Thread(new t0_2(this_, 11, latch)).start();
        TimeUnit tu = TimeUnit.SECONDS;
        ExecutorService executorService = ExecutorHolder.executor;
        // Wait up to two seconds for the latch; an interrupt is restored only after waiting
        boolean interrupted = false;
        try {
            // Two seconds equals 2,000,000,000 ns. The deadline is fixed once, so after an
            // interrupt at 0.5 s the retry waits only about 1.5 s.
            long waitTime = tu.toNanos(2);
            long deadline = System.nanoTime() + waitTime;
            while (true) {
                try {
                    // The boolean result of await is not checked, so a timeout and a count-down
                    // both break out of the loop the same way; a non-positive wait returns at
                    // once.
                    latch.await(waitTime, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    waitTime = deadline - System.nanoTime();
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable t) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw t;
        }
        // The stored result is passed on unchanged once the wait ends.
        callback.onSuccess(result);
    }

    @Override
    public final void run() {
        switch (kind) {
            // Navigates to the preview's own content link, carrying the click event's breadcrumb.
            case 2:
                StandardCollectionItemClickUseCase this_ = (StandardCollectionItemClickUseCase) owner;
                ContentPreview preview = (ContentPreview) this.preview;
                ContentItemDetailRequest collectionItemEvent = (ContentItemDetailRequest) extra;
                Preconditions.checkNotNullParameter("this$0", this_);
                Preconditions.checkNotNullParameter("$preview", preview);
                Preconditions.checkNotNullParameter("$collectionItemEvent", collectionItemEvent);
                ContentLink contentLink = preview.getContentLink();
                NavigateToContentPageRequest event = new NavigateToContentPageRequest(contentLink, collectionItemEvent.getAnalyticsBreadCrumb(), null, false);
                this_.getNavigator().accept(event);
                break;
            // Same navigation as case 2, but the preview comes from an Optional; get throws
            // NoSuchElementException when the Optional is empty.
            case 3:
                StandardCollectionItemClickUseCase this_1 = (StandardCollectionItemClickUseCase) owner;
                Optional optional = (Optional) this.preview;
                ContentItemDetailRequest collectionItemEvent1 = (ContentItemDetailRequest) extra;
                Preconditions.checkNotNullParameter("this$0", this_1);
                Preconditions.checkNotNullParameter("$contentPreviewOptional", optional);
                Preconditions.checkNotNullParameter("$collectionItemEvent", collectionItemEvent1);
                ContentPreview preview1 = (ContentPreview) optional.get();
                ContentLink contentLink1 = preview1.getContentLink();
                NavigateToContentPageRequest event1 = new NavigateToContentPageRequest(contentLink1, collectionItemEvent1.getAnalyticsBreadCrumb(), null, false);
                this_1.getNavigator().accept(event1);
                break;
            // The preview must be a ContentPreview.Album. Unlike cases 2 and 3, the navigator maps
            // the request, and the result is subscribed with no callbacks.
            case 4:
                ContentActionHandler this_a = (ContentActionHandler) owner;
                ContentPreview contentPreview = (ContentPreview) this.preview;
                ContextOptionClickedEvent contextOptionClickedEvent = (ContextOptionClickedEvent) extra;
                Preconditions.checkNotNullParameter("this$0", this_a);
                Preconditions.checkNotNullParameter("$preview", contentPreview);
                Preconditions.checkNotNullParameter("$contextOptionClickedEvent", contextOptionClickedEvent);
                ContentLink artistLink = ((ContentPreview.Album) contentPreview).getArtistLink();
                AnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumb = contextOptionClickedEvent.analyticsNavigationBreadCrumb;
                NavigateToContentPageRequest event2 = new NavigateToContentPageRequest(artistLink, analyticsNavigationBreadCrumb, null, false);
                this_a.getNavigator().map(event2).subscribe();
                break;
            // Wraps the playable in a queue item and sends an Add, with the request's start mode,
            // its breadcrumb and a false flag, to the playback analytics consumer.
            case 5:
                ContentPagePlayAction this_b = (ContentPagePlayAction) owner;
                ContentPlayable it = (ContentPlayable) this.preview;
                ContentPagePlayRequest params = (ContentPagePlayRequest) extra;
                Preconditions.checkNotNullParameter("this$0", this_b);
                Preconditions.checkNotNullParameter("$it", it);
                Preconditions.checkNotNullParameter("$params", params);
                QueueAddAction.Add add = new QueueAddAction.Add(new RenbeToQueueItem.Item(it), params.getStartAs(), params.getAnalyticsNavigationBreadCrumb(), false);
                this_b.getPlaybackAnalytics().accept(add);
                break;
            default: {
                // Any kind other than 2 to 5 arrives here: the owner is the category, preview
                // holds the factory, and extra holds the breadcrumb.
                MyMusicCategory this_c = (MyMusicCategory) owner;
                MyPlaylistNavigationFactoryImpl this_d = (MyPlaylistNavigationFactoryImpl) this.preview;
                AnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumb1 = (AnalyticsNavigationBreadCrumb) extra;
                Preconditions.checkNotNullParameter("$navigationId", this_c);
                Preconditions.checkNotNullParameter("this$0", this_d);
                Preconditions.checkNotNullParameter("$analyticsNavigationBreadCrumb", analyticsNavigationBreadCrumb1);
                // The link is chosen by ordinal, so cases 0 to 4 must follow the declaration order
                // of MyMusicCategory. Reordering the constants swaps links, and a sixth constant
                // throws NoWhenBranchMatchedException.
                int i = this_c.ordinal();
                int i2;
                Context context = this_d.getContext();
                // For example, ordinal 2 selects my_music_artist_deep_link.
                switch (i) {
                    case 0:
                        i2 = R.string.my_music_playlist_deep_link;
                        break;
                    case 1:
                        i2 = R.string.my_music_album_deep_link;
                        break;
                    case 2:
                        i2 = R.string.my_music_artist_deep_link;
                        break;
                    case 3:
                        i2 = R.string.my_music_track_deep_link;
                        break;
                    case 4:
                        i2 = R.string.my_music_download_deep_link;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String string = context.getString(i2);
                Preconditions.checkNotNull(string);
                Json json = Json.Default;
                // Here the breadcrumb, rather than a request, is serialized and URL-base64 encoded
                // into the link.
                String string3 = MiscUtils.encodeUrlBase64(json.encodeToString(Serializers.serializerFor(json.getSerializersModule(),
                        Reflection.getOrCreateKotlinClass(AnalyticsNavigationBreadCrumb.class)), analyticsNavigationBreadCrumb1));
                // The resolved link, a slash character and the encoded breadcrumb go to c_2.i; its
                // result is sent as a DeeplinkItem through the factory's navigation dispatcher.
                String string4 = android.support.v4.media.session.c_2.i(string, '/', string3);
                DeeplinkItem navigation = new DeeplinkItem(string4, null);
                this_d.getNavigationDispatcher().accept(navigation);
                break;
            }
        }
    }
}
