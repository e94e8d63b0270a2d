/*
 * Callable that runs one of several jobs, chosen by kind, on an owner and an argument of
 * kind-specific types. Kind 0 saves a queue handler's text to the listener's file. Kind 1 saves
 * the artists delta token and builds a sync result. Kind 2 publishes a list to a view model's
 * lanes. Any other kind builds the downloads-storage settings choices. The constructor takes the
 * owner first, then the kind, then the argument.
 */
package app.tasks;

import com.e247.telmore.R;

import app.collections.BaseItemBinding;
import app.collections.EmptyList;
import app.data.sync.DeltaTokenType;
import app.data.sync.UpdateDeltaTokenRequest;
import app.queue.history.QueueHistoryViewModel;
import app.sync.ArtistSyncUseCase;
import favorites.DeltaFavorites;
import favorites.FavoritesUpdate;
import favorites.SyncResult;
import refs.ValueHolder;
import settings.download.DownloadsStateProvider;
import settings.download.StorageSelectionSetter;
import settings.downloadquality.DownloadsStorageItem;
import settings.storage.StorageOptionsWithSpaceInfo;
import settingsitems.SettingsItem;
import j9.MiscUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import music.settings_api.data.SettingsConstant;

public final class StorageTask implements Callable {
    public final Object argument;
    public final int kind;
    public final Object owner;

    /**
     * The parameter order differs from the field order: obj is the owner and obj2 is the argument.
     */
    public StorageTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                FileHolder fileHolderSwapper = (FileHolder) this.owner;
                QueueTransitionHandler vlcCommand = (QueueTransitionHandler) this.argument;
                TrackEventListener trackEventListener = fileHolderSwapper.store;
                // MultiTask kind 0 reads this file while holding a TrackEventListener's monitor,
                // so a read and this write through one listener instance never overlap.
                synchronized (trackEventListener) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file contents.
                    FileOutputStream fileOutputStream = trackEventListener.context.openFileOutput(trackEventListener.fileName, 0);
                    try {
                        // MultiTask kind 0 parses this text as a JSON object, so a toString that
                        // isn't JSON makes later reads return null.
                        fileOutputStream.write(vlcCommand.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                return null;
            case 1:
                ArtistSyncUseCase artistSyncUseCase = (ArtistSyncUseCase) this.owner;
                DeltaFavorites httpCallManagerAdapter = (DeltaFavorites) this.argument;
                UpdateDeltaTokenRequest request = new UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_ARTISTS, httpCallManagerAdapter.deltaToken);
                artistSyncUseCase.tokenStore.update(request);
                // Any reported change triggers a single full refresh rather than item updates; no
                // change gives an empty list.
                List changes = httpCallManagerAdapter.hasChanges ? MiscUtils.listOfSingle(FavoritesUpdate.FullRefresh.INSTANCE) : EmptyList.INSTANCE;
                return new SyncResult(changes, null, 2);
            case 2:
                QueueHistoryViewModel featureInterfaceViewModel = (QueueHistoryViewModel) this.owner;
                List it = (List) this.argument;
                // The list is published and then returned unchanged to the caller.
                featureInterfaceViewModel.lanes.publish(it);
                return it;
            default:
                DownloadsStateProvider downloadsStateProvider = (DownloadsStateProvider) this.owner;
                ValueHolder storageOptions = (ValueHolder) this.argument;
                SettingsConstant.DownloadsStorage downloadsStorage2 = SettingsConstant.DownloadsStorage.INSTANCE;
                // The stored storage option, used below to mark which choice is selected.
                SettingsConstant.DownloadsStorageOption storageOptionApplier = downloadsStateProvider.preferenceReader.get(downloadsStorage2);
                List listOfOptions = (List) storageOptions.value;
                // Keeps at most two decimals and drops trailing zeros, so 3.456 shows as 3.46 and
                // 2.0 as 2.
                DecimalFormat abstractAdapter = new DecimalFormat("#.##");
                ArrayList arrayList2 = new ArrayList(BaseItemBinding.collectionSizeOrDefault(listOfOptions));
                Iterator it2 = listOfOptions.iterator();
                while (it2.hasNext()) {
                    StorageOptionsWithSpaceInfo storageOptionsWithSpaceInfo = (StorageOptionsWithSpaceInfo) it2.next();
                    String title;
                    if (storageOptionsWithSpaceInfo.storageOption.isPrimary()) {
                        title = downloadsStateProvider.stringResolver.getString(R.string.SettingsDownloadUseLocalStorage);
                    } else {
                        // An external option with no name is shown as SD.
                        title = downloadsStateProvider.stringResolver.format(R.string.SettingsDownloadUseExternalStorage, new Object[]{storageOptionsWithSpaceInfo.storageOption.getName() != null ? storageOptionsWithSpaceInfo.storageOption.getName() : "SD"});
                    }
                    Float mediaSessionAdapter = storageOptionsWithSpaceInfo.spaceLeft;
                    // A null or zero free-space value shows as ---. A zero used-space value still
                    // prints as 0, because only null falls back to --- below.
                    String spaceLeftText = mediaSessionAdapter != null && mediaSessionAdapter.floatValue() != 0.0f ? abstractAdapter.format(mediaSessionAdapter) : "---";
                    Float customPlayer = storageOptionsWithSpaceInfo.spaceUsedForMusic;
                    String spaceUsedText = "---";
                    if (customPlayer != null) {
                        spaceUsedText = abstractAdapter.format(customPlayer);
                    }
                    String subtitle;
                    // An external option without read permission shows a permission prompt instead
                    // of space figures.
                    if (!storageOptionsWithSpaceInfo.storageOption.isPrimary() && !downloadsStateProvider.permissionPredicate.apply("android.permission.READ_EXTERNAL_STORAGE").booleanValue()) {
                        subtitle = downloadsStateProvider.stringResolver.getString(R.string.SettingExternalStoragePressToGivePermission);
                    } else {
                        subtitle = downloadsStateProvider.stringResolver.format(R.string.SettingsDownloadSpaceInfo, new Object[]{spaceLeftText, spaceUsedText});
                    }
                    // The choice is marked selected when it matches the stored option.
                    boolean newCallAdapter = storageOptionApplier.isTheSameAs(storageOptionsWithSpaceInfo.storageOption);
                    arrayList2.add(new SettingsItem.Choice(title, subtitle, newCallAdapter, false, new StorageSelectionSetter(downloadsStateProvider, storageOptionsWithSpaceInfo)));
                }
                SettingsItem.ChoiceGroup storageOption = new SettingsItem.ChoiceGroup(arrayList2);
                return new DownloadsStorageItem(storageOption);
        }
    }
}
