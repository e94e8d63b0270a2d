package callbacks;

import remoteconfig.RemoteConfig;
import tasks.Listener;
import tasks.Task;

import java.util.concurrent.Callable;

import music.settings_api.data.SettingsConstant;

/**
 * A continuation whose kind picks what it does with the finished task. Kind 8 ends a remote config's
 * activation: once the fetched config is stored as the active one, the fetched copy is cleared and
 * the outcome is true; a failed store gives false. Kind 2, called, reads a RepeatModeLoader's repeat mode.
 */
public final class IndexedCallback implements Listener, Callable<Object> {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object onTaskComplete(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig) this.target;
        if (!task.isSuccessful()) {
            return Boolean.FALSE;
        }
        remoteConfig.fetchedCache.clear();
        return Boolean.TRUE;
    }

    @Override
    public Object call() {
        app.repeat.RepeatModeLoader loader = (app.repeat.RepeatModeLoader) this.target;
        return loader.modeStore.apply(SettingsConstant.Repeat.INSTANCE);
    }
}
