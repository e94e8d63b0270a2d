/*
 * Callable that runs one of several unrelated jobs, chosen by the kind code given at construction,
 * and casts payload to the type that job expects. Kind 0 reads a JSON file into a
 * QueueTransitionHandler. Kind 1 returns the current media URI as an Optional. Kind 2 advances the
 * repeat mode. Kind 3 reports a refreshing flag, and kind 4 turns album tracks into download
 * records. Any other kind builds a playback report from WorkManager Data. A payload whose type
 * doesn't match its kind fails with ClassCastException when called.
 */
package app.tasks;

import androidx.work.Data;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.queue.store.QueueStore;
import app.repeat.RepeatModeSaver;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import kotlin.NoWhenBranchMatchedException;
import mediasource.MediaSourceHolder;
import music.content_api.contentItem.ContentPreview;
import music.settings_api.data.SettingsConstant;
import playback.CurrentUriSource;
import settings.request.SetSettingsRequest;

import soltanex.music.downloads_api.data.model.DownloadableCollection;
import soltanex.music.downloads_api.data.model.TrackDownload;
import soltanex.music.downloads_api.data.model.TrackDownloadState;
import soltanex.music.reporting_api.core.domain.model.RenvaNor;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTask implements Callable {
    /**
     * Selects the branch in call(); 0 to 4 have their own cases and every other value takes the
     * default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts it to.
     */
    public final Object payload;

    public MultiTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                TrackEventListener fileWroteLister = (TrackEventListener) this.payload;
                // StorageTask kind 0 writes the same file while holding a TrackEventListener's
                // monitor, so a read and a write through one listener instance don't interleave.
                synchronized (fileWroteLister) {
                    Object result = null;
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = fileWroteLister.context.openFileInput(fileWroteLister.fileName);
                        // The whole file is read into a buffer sized by available().
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        result = QueueTransitionHandler.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException unused) {
                    } catch (Throwable error) {
                        // Any other failure closes the stream first and then rethrows, so the file
                        // handle is not leaked.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw error;
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    return result;
                }
            case 1:
                CurrentUriSource uriSource = (CurrentUriSource) this.payload;
                MediaSourceHolder mediaSourceHolder = uriSource.sourceProvider.getCurrent();
                // A null at any step of this chain yields Optional.empty() rather than an
                // exception.
                MediaSource playerObject = mediaSourceHolder != null ? mediaSourceHolder.getMediaItem() : null;
                MediaItem mediaEntry = playerObject != null ? playerObject.getMediaItem() : null;
                String uri = mediaEntry != null ? mediaEntry.getUri() : null;
                return uri == null ? Optional.empty() : Optional.of(uri);
            case 2:
                RepeatModeSaver repeatModeSaver = (RepeatModeSaver) this.payload;
                SettingsConstant.Repeat repeat = SettingsConstant.Repeat.INSTANCE;
                // Reads the current mode through the provider so that the next mode in the cycle
                // can be chosen.
                SettingsConstant.Repeat.Mode modeObject = (SettingsConstant.Repeat.Mode) repeatModeSaver.modeProvider.apply(repeat);
                // Cycles OFF -> QUEUE -> TRACK -> OFF.
                SettingsConstant.Repeat.Mode mode;
                switch (modeObject) {
                    case OFF:
                        mode = SettingsConstant.Repeat.Mode.QUEUE;
                        break;
                    case QUEUE:
                        mode = SettingsConstant.Repeat.Mode.TRACK;
                        break;
                    case TRACK:
                        mode = SettingsConstant.Repeat.Mode.OFF;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                SetSettingsRequest setRepeatModeCommand = new SetSettingsRequest<>(repeat, mode);
                repeatModeSaver.modeStore.submit(setRepeatModeCommand);
                // The result is read back from the provider after the request is submitted, so it
                // is whatever the provider reports then, which may differ from mode.
                return (SettingsConstant.Repeat.Mode) repeatModeSaver.modeProvider.apply(repeat);
            case 3:
                QueueStore queueStoreBuilder = (QueueStore) this.payload;
                return queueStoreBuilder.isRefreshing;
            case 4:
                DownloadableCollection.AlbumsDownloadableCollection albumsDownloadableCollection = (DownloadableCollection.AlbumsDownloadableCollection) this.payload;
                Iterable arrTrack = albumsDownloadableCollection.getTracks();
                Collection arrListTrackDownload = new ArrayList();
                for (Object trackObject : arrTrack) {
                    ContentPreview.Track track = (ContentPreview.Track) trackObject;
                    TrackDownload trackDownload = null;
                    // Tracks not available in the subscription produce no record and are left out
                    // of the result list.
                    if (track.getAvailableInSubscription()) {
                        String value = track.getContentLink().getId();
                        String titile = track.getContentLink().getTitle();
                        String artistName = track.getArtistName();
                        if (artistName == null) {
                            artistName = "";
                        }
                        String coverUrl = track.getCoverUrl();
                        // Each record gets a fresh random id and starts as NOT_STARTED. A missing
                        // artist or cover becomes an empty string, so those fields are never null.
                        trackDownload = new TrackDownload(UUID.randomUUID().toString(), value, titile, artistName, -1, 0, coverUrl != null ? coverUrl : "", null, null, TrackDownloadState.NOT_STARTED, java.util.Collections.emptyList());
                    }
                    if (trackDownload != null) {
                        arrListTrackDownload.add(trackDownload);
                    }
                }
                return arrListTrackDownload;
            default:
                Data inputData = (Data) this.payload;
                // Each required string key throws IllegalStateException when it is absent.
                String trackId = inputData.getString("KEY_QUEUE_TRACK_ID");
                if (trackId == null) {
                    throw new IllegalStateException("KEY_QUEUE_TRACK_ID == null".toString());
                }
                String rule = inputData.getString("KEY_PLAYBACK_CONTEXT");
                if (rule == null) {
                    throw new IllegalStateException("KEY_PLAYBACK_CONTEXT == null".toString());
                }
                String playbackUrl = inputData.getString("KEY_PLAYBACK_URL");
                if (playbackUrl == null) {
                    throw new IllegalStateException("KEY_PLAYBACK_URL == null".toString());
                }
                // A missing key, or one holding a non-Long value, becomes -1, and that -1 is
                // rejected just below.
                long millisPlayed = inputData.getKeyValueMap().get("KEY_MILLIS_PLAYED") instanceof Long ? (Long) inputData.getKeyValueMap().get("KEY_MILLIS_PLAYED") : -1L;
                long closedAt = inputData.getKeyValueMap().get("KEY_CLOSED_AT_TIMESTAMP") instanceof Long ? (Long) inputData.getKeyValueMap().get("KEY_CLOSED_AT_TIMESTAMP") : -1L;
                if (millisPlayed == -1) {
                    throw new IllegalStateException("KEY_MILLIS_PLAYED was not set".toString());
                }
                if (closedAt == -1) {
                    throw new IllegalStateException("KEY_REPORT_STARTED_AT_TIMESTAMP was not set".toString());
                }
                // UUID.fromString throws IllegalArgumentException when the stored track id is not
                // a valid UUID.
                UUID uuid = UUID.fromString(trackId);
                // The report gets its own new random id, and the queue track id is passed as a
                // separate field.
                return new RenvaNor(UUID.randomUUID(), uuid, playbackUrl, rule, millisPlayed, closedAt, true, false);
        }
    }
}
