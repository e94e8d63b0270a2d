/*
 * Holds a target and a boolean. As an Action, run treats target as a SettingsViewModel, stores the
 * boolean in its setting and then emits SettingsEvent.Toggled carrying the same value, so the
 * event follows the stored change. b only calls getClass on its listener.
 */
package app.backend;

import io.reactivex.rxjava3.functions.Action;

import settingsevents.SettingsEvent;

import settingsscreen.SettingsViewModel;

import settingstore.BooleanSetting;

public final class ToggleTask implements j4.n_2.a_2, Action {
    public final Object target;
    public final boolean enabled;

    public ToggleTask(Object target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void b(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public final void run() {
        SettingsViewModel viewModel = (SettingsViewModel) this.target;
        qi.j_2.e("this$0", viewModel);
        BooleanSetting setting = viewModel.setting;
        boolean enabled = this.enabled;
        setting.set(enabled);
        SettingsEvent.Toggled event = new SettingsEvent.Toggled(enabled);
        viewModel.events.emit(event);
    }
}
