/*
 * Groups six unrelated background jobs behind one Callable: call() reads kind, casts the two
 * untyped arguments to the types that branch expects and runs the job on the calling thread. The
 * jobs parse a Lottie animation from a stream, save two fetch settings under a lock, record the
 * album delta token and report whether albums changed, store a cast remote client on its
 * controller, build a one-item cast queue for a live stream, and wrap a track's media source. Each
 * kind must be paired with arguments of matching types, or call() fails with a ClassCastException.
 */
package app.background;

import android.net.Uri;

import com.e247.telmore.R;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;
import com.google.firebase.remoteconfig.internal.b_2;

import j9.MiscUtils;
import app.config.ConfigFetchContext;
import app.config.ConfigSettings;
import app.data.sync.DeltaTokenType;
import app.data.sync.UpdateDeltaTokenRequest;
import app.download.hls.MediaSourceResolver;
import androidx.media3.common.MediaItem;
import app.sync.model.SyncResult;
import kotlin.collections.CollectionsKt;
import syncmodel.AlbumDeltaFavorites;
import syncmodel.DeltaContent;
import mb.h_2;
import mediasource.MediaSourceHolder;
import mediasource.MediaSourceKind;
import app.remote.RemoteClientController;
import app.resources.StringResolver;
import app.session.model.Session;
import app.sync.AlbumSyncImpl;
import cast.state.RemoteClientEvent;
import zenvotor.ZenvoTor;
import track.stream.TrackStream;

import java.io.InputStream;
import java.util.concurrent.Callable;

import music.content_api.contentItem.ContentPreview;
import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTask implements Callable {
    /**
     * Selects the branch in call(): 0 to 4 pick a job each, and any other value, negative ones
     * included, falls through to the media-source branch.
     */
    public final int kind;
    /**
     * Untyped, so its required type depends on kind; kind 0, for example, needs an InputStream
     * here and a String in second.
     */
    public final Object first;
    public final Object second;

    public MultiTask(Object o, int kind, Object o2) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
    }

    /**
     * Declares JSONException for the kind 4 branch, which builds the receiver's custom data with
     * JSONObject.put.
     */
    @Override
    public final Object call() throws JSONException {
        int kind = this.kind;
        Object o = this.first;
        Object o2 = this.second;
        switch (kind) {
            case 0: {
                // Parses synchronously on the calling thread; the second argument is passed as
                // Lottie's cache key.
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream)o, (String)o2);
            }
            case 1: {
                ConfigFetchContext configFetchContext = (ConfigFetchContext)o;
                ConfigSettings configSettings = (ConfigSettings)o2;
                b_2 metadataClient = configFetchContext.metadataClient;
                // The edit and commit happen while holding the lock on the client's b member, so
                // both values are written together with respect to other code locking it; the
                // branch returns null because it has no result.
                synchronized (metadataClient.b) {
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", configSettings.fetchTimeoutSeconds).putLong("minimum_fetch_interval_in_seconds", configSettings.minimumFetchIntervalSeconds).commit();
                    return null;
                }
            }
            case 2: {
                AlbumSyncImpl albumSyncImpl = (AlbumSyncImpl)o;
                AlbumDeltaFavorites deltaFavoritesRequest = (AlbumDeltaFavorites)o2;
                // The token is written before changes are checked, so it advances even when
                // nothing was added or deleted.
                albumSyncImpl.getDeltaTokenWriter().write(new UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_ALBUMS, deltaFavoritesRequest.getDeltaToken()));
                // A change yields the albums as what changed; no change yields an empty list.
                boolean hasChanges = !deltaFavoritesRequest.getDeleted().isEmpty() || !deltaFavoritesRequest.getAdded().isEmpty();
                // For example, 3 added and 0 deleted gives a one-element list, and 0 and 0 gives
                // an empty one; the SyncResult's second argument is always null here.
                return new SyncResult(hasChanges ? MiscUtils.listOfSingle(DeltaContent.Albums) : CollectionsKt.emptyList(), null);
            }
            case 3: {
                RemoteClientEvent remoteClientEvent = (RemoteClientEvent)o;
                RemoteClientController remoteClientController = (RemoteClientController)o2;
                h_2 remoteMediaClient;
                // The event types are tested in order and the first match supplies the client.
                if (remoteClientEvent instanceof RemoteClientEvent.Established) {
                    remoteMediaClient = ((RemoteClientEvent.Established)remoteClientEvent).remoteMediaClient;
                } else if (remoteClientEvent instanceof RemoteClientEvent.Resumed) {
                    remoteMediaClient = ((RemoteClientEvent.Resumed)remoteClientEvent).remoteMediaClient;
                } else {
                    // Only Established, Resumed and AuthenticationChanged events carry a client; any other
                    // event throws instead of storing a null client.
                    if (!(remoteClientEvent instanceof RemoteClientEvent.AuthenticationChanged)) {
                        throw new IllegalStateException(" sessionEvent.remoteMediaClient null".toString());
                    }
                    remoteMediaClient = ((RemoteClientEvent.AuthenticationChanged)remoteClientEvent).remoteMediaClient;
                }
                // The controller keeps the client as shared state, and the caller receives the
                // same instance it now holds.
                remoteClientController.remoteClient = remoteMediaClient;
                return remoteMediaClient;
            }
            case 4: {
                Session.ZenvoTorSession zenvoTorSession = (Session.ZenvoTorSession)o;
                QueueLocalToRemoteMapper queueLocalToRemoteMapper = (QueueLocalToRemoteMapper)o2;
                QueueLocalToRemoteMapper.Companion companion = QueueLocalToRemoteMapper.Companion;
                // Metadata takes the title from the preview's content link, and the artist and
                // album title from the brand-name and subtitle strings that getRemoteQueue's
                // StringResolver supplies.
                MediaMetadata mediaMetadata = new MediaMetadata();
                ZenvoTor zenvoTor = zenvoTorSession.zenvoTor;
                String string = zenvoTor.preview.getContentLink().getTitle();
                MediaMetadata.validateKey("com.google.android.gms.cast.metadata.TITLE");
                mediaMetadata.bundle.putString("com.google.android.gms.cast.metadata.TITLE", string);
                StringResolver strings = queueLocalToRemoteMapper.getRemoteQueue();
                string = strings.getString(R.string.BrandName);
                MediaMetadata.validateKey("com.google.android.gms.cast.metadata.ARTIST");
                mediaMetadata.bundle.putString("com.google.android.gms.cast.metadata.ARTIST", string);
                string = strings.getString(R.string.ZenvoTorSubtitle);
                MediaMetadata.validateKey("com.google.android.gms.cast.metadata.ALBUM_TITLE");
                mediaMetadata.bundle.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", string);
                ContentPreview.ZenvoTor miteBex = zenvoTor.preview;
                mediaMetadata.images.add(new WebImage(Uri.parse(miteBex.getCoverUrl()), 0, 0));
                // The stream URL becomes the content id with type audio/mpeg, and the custom data
                // is a JSON string holding the preview's content id and IsLiveStream set to true.
                MediaInfo mediaInfo = new MediaInfo(zenvoTor.getStreamUrl(), 2, "audio/mpeg", mediaMetadata, -1L, null, null, new JSONObject().put("Id", miteBex.getContentLink().getId()).put("IsLiveStream", true).toString(), null, null, null, null, -1L, null, null, null, null);
                MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
                // Autoplay is set on the builder's item before build(), so the single queue item
                // starts playing once loaded.
                builder.item.writer.outer.autoplay = true;
                return MiscUtils.listOfSingle(builder.build());
            }
            default: {
                MediaSourceResolver mediaSourceResolver = (MediaSourceResolver)o;
                TrackStream trackStream = (TrackStream)o2;
                // The request converter turns the TrackStream into a request, which becomes a
                // Media3 MediaItem; the cached factory builds the source, and the holder tags it
                // Hls whatever the stream.
                MediaItem item = mediaSourceResolver.getRequestConverter().apply(trackStream).toMediaItem();
                return new MediaSourceHolder(mediaSourceResolver.getCachedFactory().createMediaSource(item), MediaSourceKind.Hls);
            }
        }
    }
}
