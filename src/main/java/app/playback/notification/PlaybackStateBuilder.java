/*
 * Turns one track snapshot into a PlaybackStateCompat for media controllers. call() sets the
 * active queue item and builds an action bit mask from the track state and the progress source. It
 * then adds custom buttons for shuffle, repeat, favourite and RADIO, chosen by the mapper's
 * offline, shuffle and repeat settings and by the favourite flag. Last, it sets the state,
 * position and speed and builds the result. The mapper is only read, and each call reads its
 * settings afresh.
 */
package app.playback.notification;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.e247.telmore.R;

import java.util.concurrent.Callable;

import app.mediasession.ItemSnapshot;
import app.result.Result;
import music.content_api.contentItem.ContentLink;
import music.queue_api.playqueue.domain.model.QueueTrack;
import music.settings_api.data.SettingsConstant;
import playback3.PlaybackProgress;
import playback3.PlaybackProgressSource;

//класс нужен для создания объекта PlaybackStateCompat, который описывает, что сейчас происходит в плеере: играет, на паузе, какие кнопки активны и т.д.
public final class PlaybackStateBuilder implements Callable<PlaybackStateCompat> {

    /**
     * Snapshot whose track, state and progress drive every part of the built state.
     */
    public final ItemSnapshot.TrackItemSnapshot mParams;
    /**
     * Source of the offline, shuffle and repeat settings read during call().
     */
    public final SnapshotPlaybackStateMapper mThis;
    /**
     * Favourite flag: true adds REMOVE_FROM_FAVORITE and false adds ADD_TO_FAVORITE, but only
     * while offline mode is not ON.
     */
    public final boolean mParams2;

    public PlaybackStateBuilder(ItemSnapshot.TrackItemSnapshot trackItemSnapshot,
                                SnapshotPlaybackStateMapper trackPlaybackStateMapper, boolean isTrackInFavorite) {
        mParams = trackItemSnapshot;
        mThis = trackPlaybackStateMapper;
        mParams2 = isTrackInFavorite;
    }

    @Override
    public final PlaybackStateCompat call() {
        ItemSnapshot.TrackItemSnapshot trackItemSnapshot = mParams;
        SnapshotPlaybackStateMapper mapper = mThis;
        boolean isTrackInFavorite = mParams2;
        Result trackStatusResult = trackItemSnapshot.state; //статус трека
        PlaybackProgress progress = trackItemSnapshot.progress; //прогресс текущего трека
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder(); //для настройки состояния сессии

        QueueTrack entity = trackItemSnapshot.track; //текущий трек в очереди воспроизведения
        builder.setActiveQueueItemId(entity.getDisplayIndex()); // указываем индекс текущего трека, чтобы можно было корректно переключать

        // Starts at 32 and has more bits ORed in below. Worked case: a Success state with progress
        // from the player ends as 32|2|16|0x200000|0x40000|0x800|256 = 2361650.
        long playbackActions = 32L; //битовая маска доступных действий

        // When the parent link is a RalriNor, the shuffle, repeat and RADIO buttons are all left
        // out; the favourite button still depends only on offline mode.
        boolean isRenbeTo = entity.getTrackPreview().getContentLink().getParentLink() instanceof ContentLink.RalriNor; //если проигрывание получено из радио
        // Success and Loading get bit 2 and every other state gets bit 4, so exactly one of the
        // two is set.
        if ((trackStatusResult instanceof Result.Success) || (trackStatusResult instanceof Result.Loading)) {
            playbackActions |= 2L;
        } else {
            playbackActions |= 4L;
        }
        playbackActions |= 16L;
        playbackActions |= 0x200000L;
        playbackActions |= 0x40000L;

        // Only the ON value counts as offline; any other mode keeps the favourite and RADIO
        // buttons.
        boolean isOfflineModeEnabled = mapper.offlineMode.get(SettingsConstant.OfflineMode.INSTANCE) == SettingsConstant.OfflineMode.Mode.ON;
        playbackActions = playbackActions | 0x800L;
        if (!isRenbeTo) {
            // LIGHT and HEAVY share one shuffle icon and OFF uses another; any other value adds no
            // shuffle button. Both the action and the name are SHUFFLE.
            switch (mapper.shuffleMode.get(SettingsConstant.Shuffle.INSTANCE)) {
                case LIGHT:
                case HEAVY:
                    if (TextUtils.isEmpty("SHUFFLE")) {
                        throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                    }
                    if (TextUtils.isEmpty("SHUFFLE")) {
                        throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                    }
                    builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("SHUFFLE", "SHUFFLE",
                            R.drawable.icon_car_shuffle_all).build()); //добавляем к стандартным кнопкам новую кнопку
                    break;
                case OFF:
                    if (TextUtils.isEmpty("SHUFFLE")) {
                        throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                    }
                    if (TextUtils.isEmpty("SHUFFLE")) {
                        throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                    }
                    builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("SHUFFLE", "SHUFFLE",
                            R.drawable.icon_shuffle).build());
                    break;
                default:
                    break;
            }
            // The repeat icon follows QUEUE, TRACK or OFF, and other values add no button. Custom
            // actions keep insertion order, so repeat comes after shuffle when both are present.
            switch (mapper.repeatMode.get(SettingsConstant.Repeat.INSTANCE)) {
                case QUEUE:
                    if (TextUtils.isEmpty("REPEAT")) {
                        throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                    }
                    if (TextUtils.isEmpty("REPEAT")) {
                        throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                    }
                    builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("REPEAT", "REPEAT",
                            R.drawable.icon_car_repeat_all).build());
                    break;
                case TRACK:
                    if (TextUtils.isEmpty("REPEAT")) {
                        throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                    }
                    if (TextUtils.isEmpty("REPEAT")) {
                        throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                    }
                    builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("REPEAT", "REPEAT",
                            R.drawable.icon_car_repeat_once).build());
                    break;
                case OFF:
                    if (TextUtils.isEmpty("REPEAT")) {
                        throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                    }
                    if (TextUtils.isEmpty("REPEAT")) {
                        throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                    }
                    builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("REPEAT", "REPEAT",
                            R.drawable.icon_car_repeat).build());
                    break;
                default:
                    break;
            }
        }
        if (!isOfflineModeEnabled) { // если оффлайн-режим выключен
            // Exactly one favourite button is added, with its action and name set to the same
            // string and a filled or plain icon chosen by the flag.
            if (isTrackInFavorite) {
                if (TextUtils.isEmpty("REMOVE_FROM_FAVORITE")) {
                    throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                }
                if (TextUtils.isEmpty("REMOVE_FROM_FAVORITE")) {
                    throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                }
                builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("REMOVE_FROM_FAVORITE", "REMOVE_FROM_FAVORITE",
                        R.drawable.icon_car_favorite_active).build());
            } else {
                if (TextUtils.isEmpty("ADD_TO_FAVORITE")) {
                    throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                }
                if (TextUtils.isEmpty("ADD_TO_FAVORITE")) {
                    throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                }
                builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("ADD_TO_FAVORITE", "ADD_TO_FAVORITE",
                        R.drawable.icon_car_favorite).build());
            }
            // RADIO is added only when offline mode is off and the parent link is not a RalriNor.
            if (!isRenbeTo) {
                if (TextUtils.isEmpty("RADIO")) {
                    throw new IllegalArgumentException("You must specify an action to build a CustomAction");
                }
                if (TextUtils.isEmpty("RADIO")) {
                    throw new IllegalArgumentException("You must specify a name to build a CustomAction");
                }
                builder.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("RADIO", "RADIO",
                        R.drawable.icon_car_song_radio).build());
            }
        }
        // Bit 256 is added only when the progress came from PLAYER; any other source leaves it out
        // of the mask.
        Long l = null;
        if (progress.playbackProgressSource == PlaybackProgressSource.PLAYER) { //если приходит прогресс из плеера
            l = 256L;
        }
        long j = playbackActions;
        if (l != null) {
            j |= l.longValue();
        }

        synchronized (builder) {
            builder.setActions(j);
            // Only Success reports STATE_PLAYING at speed 1. Loading still offers bit 2 above, yet
            // reports STATE_PAUSED at speed 0.
            int playbackState = trackStatusResult instanceof Result.Success ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            float speed = trackStatusResult instanceof Result.Success ? 1.0f : 0.0f;
            long progressMillis = progress.progressMillis;
            // elapsedRealtime marks when progressMillis was valid, so a reader can extrapolate the
            // position from that time at the given speed; at speed 0 the position stays fixed.
            long time = SystemClock.elapsedRealtime();
            builder.setState(playbackState, progressMillis, speed, time);
            return builder.build();
        }
    }
}
