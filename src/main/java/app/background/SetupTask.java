/*
 * Runs one of seven small jobs behind one Callable: call() casts the single untyped value
 * according to kind and returns the branch's result. Most branches are one-liners that wrap a
 * cache entry or throwable, build a request, clear a pending playback restart, or read the current
 * queue or shuffle mode. Kind 3 is the heavy path: it resets ten settings to their defaults in a
 * fixed order, clears the user-settings pager, then resolves six qualified Realm configurations
 * and obtains, processes and closes a Realm for each in turn. A kind paired with a value of the
 * wrong type fails with a ClassCastException.
 */
package app.background;

import android.app.Application;

import io.realm.RealmConfiguration;
import io.realm.m1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import music.login_ui.nuke.NukePreviousUserSettingsWorker;
import music.settings_api.data.SettingsConstant;

import app.builder.RequestBuilder;
import j9.MiscUtils;
import app.inject.AlbumSortingSettingProvider;
import app.inject.ArtistSortingSettingProvider;
import app.inject.DownloadingProcessSettingProvider;
import app.inject.WeldaVikSettingProvider;
import app.inject.PlaylistDetailSortingSettingProvider;
import app.inject.PlaylistSortingSettingProvider;
import app.inject.RealmConfigurationProvider;
import app.inject.RepeatSettingProvider;
import app.inject.ShuffleSettingProvider;
import app.inject.SoundQualitySettingProvider;
import app.inject.TracksSortingSettingProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.collections.ListUtils;
import usersettings.ItemPager;
import app.playback.PlaybackRestartController;
import playback2.PlaybackRestartState;
import org.koin.core.qualifier.StringQualifier;
import app.queue.store.QueueStore;
import app.settings.usecase.SettingUpdateSink;
import app.shuffle.settings.ShuffleModeSingle;
import app.transition.TransitionListener;
import auth.state.AuthState;
import settings.request.SetSettingsRequest;

public final class SetupTask implements Callable {
    /**
     * Selects the branch: 0 to 5 pick a job each, and any other value reads the shuffle mode.
     */
    public final int kind;
    /**
     * The single argument; its required type depends on kind, for example a QueueStore for kind 5.
     */
    public final Object value;

    public SetupTask(int kind, Object o) {
        this.kind = kind;
        this.value = o;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object o = this.value;
        switch (kind) {
            case 0: {
                CacheEntry cacheEntry = (CacheEntry)o;
                // Wraps the entry so this Callable yields a TaskResult rather than the bare entry.
                return new TaskResult<>(cacheEntry);
            }
            case 1: {
                Throwable throwable = (Throwable)o;
                return new AuthState.Error(throwable);
            }
            case 2: {
                RequestBuilder requestBuilder = (RequestBuilder)o;
                // Builds when call() runs, not when the task is created.
                return requestBuilder.build();
            }
            case 3: {
                NukePreviousUserSettingsWorker nukePreviousUserSettingsWorker = (NukePreviousUserSettingsWorker)o;
                // Every provider is wrapped in a SYNCHRONIZED lazy and read at once, so each sink
                // is resolved immediately rather than deferred.
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                // The worker's application is passed to every setting and Realm provider below.
                Application application = nukePreviousUserSettingsWorker.application;
                // Reset every stored setting to its default value.
                SettingsConstant shuffle = SettingsConstant.Shuffle.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new ShuffleSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(shuffle, shuffle.getDefaultValue()));
                // Each request pairs a constant with its own default. The resets run in order with
                // no catch, so an exception from one sink leaves the later settings, the pager and
                // the Realms untouched.
                SettingsConstant repeat = SettingsConstant.Repeat.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new RepeatSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(repeat, repeat.getDefaultValue()));
                SettingsConstant soundQuality = SettingsConstant.SoundQuality.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new SoundQualitySettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(soundQuality, soundQuality.getDefaultValue()));
                SettingsConstant downloadingProcess = SettingsConstant.DownloadingProcess.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new DownloadingProcessSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(downloadingProcess, downloadingProcess.getDefaultValue()));
                SettingsConstant weldaVik = SettingsConstant.WeldaVik.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new WeldaVikSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(weldaVik, weldaVik.getDefaultValue()));
                SettingsConstant albumSorting = SettingsConstant.MyAlbumSortingOption.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new AlbumSortingSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(albumSorting, albumSorting.getDefaultValue()));
                SettingsConstant playlistDetailSorting = SettingsConstant.MyPlaylistDetailSortingOption.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new PlaylistDetailSortingSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(playlistDetailSorting, playlistDetailSorting.getDefaultValue()));
                SettingsConstant artistSorting = SettingsConstant.MyArtistSortingOption.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new ArtistSortingSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(artistSorting, artistSorting.getDefaultValue()));
                SettingsConstant playlistSorting = SettingsConstant.MyPlaylistSortingOption.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new PlaylistSortingSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(playlistSorting, playlistSorting.getDefaultValue()));
                SettingsConstant tracksSorting = SettingsConstant.MyTracksSortingOption.INSTANCE;
                ((SettingUpdateSink)LazyKt.lazy(mode, new TracksSortingSettingProvider(application)).getValue())
                        .set(new SetSettingsRequest<>(tracksSorting, tracksSorting.getDefaultValue()));
                ((ItemPager)nukePreviousUserSettingsWorker.userSettingsCleaner.getValue()).clear();
                // Six qualifier names; each becomes a Koin StringQualifier that selects which
                // RealmConfiguration the provider resolves.
                Iterable iterable = MiscUtils.listOfElements(new String[]{"my_music_realm_configuration", "downloads_realm_configuration", "graphql_cache_realm_configuration", "queue_realm_configuration", "playback_flow_session_realm_configuration", "search_history_realm_configuration"});
                // Presized from the iterable, six entries here.
                ArrayList list = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable));
                for (String name : (Iterable<String>)iterable) {
                    StringQualifier qualifier = MiscUtils.createQualifier(name);
                    list.add((RealmConfiguration)LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RealmConfigurationProvider(application, qualifier)).getValue());
                }
                // Open each configured Realm and run a transaction on it.
                for (RealmConfiguration realmConfiguration : (ArrayList<RealmConfiguration>)list) {
                    io.realm.Realm realm = m1_2.n0(realmConfiguration);
                    try {
                        realm.m0(new TransitionListener(21));
                    } finally {
                        // Closing in finally releases the Realm even if the m0 call throws; the
                        // exception still ends the loop, so later Realms are not processed.
                        realm.close();
                    }
                }
                // Returns Unit because the branch produces no value.
                return Unit.INSTANCE;
            }
            case 4: {
                PlaybackRestartController playbackRestartController = (PlaybackRestartController)o;
                // The pending restart is cleared before Finished is returned, so the controller
                // holds no pending restart afterwards.
                playbackRestartController.pending = null;
                return PlaybackRestartState.Finished.INSTANCE;
            }
            case 5: {
                QueueStore queueStore = (QueueStore)o;
                List list = (List)queueStore.queueSubject().getValue();
                // A null current value becomes an empty list, so this branch never returns null.
                return list == null ? CollectionsKt.emptyList() : list;
            }
            default: {
                ShuffleModeSingle shuffleModeSingle = (ShuffleModeSingle)o;
                // Returns the flow's current value cast to the shuffle mode type; it is read once,
                // not observed.
                return (SettingsConstant.Shuffle.Mode)shuffleModeSingle.modeFlow.get();
            }
        }
    }
}
