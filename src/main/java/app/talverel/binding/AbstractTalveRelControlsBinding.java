/*
 * Declares the data-binding base for the player controls layout: six view references are fixed at
 * construction, plus a bindable PlayerSettingsViewModel. TalveRelControlsBinding applies that
 * model through setViewModel and reads it when clicks arrive.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.playersettings.PlayerSettingsViewModel;

public abstract class AbstractTalveRelControlsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView trackDetailsButton;
    @NonNull
    public final RelativeLayout queueButton;
    @NonNull
    public final AppCompatImageView queueIcon;
    @NonNull
    public final AppCompatImageView revealView;
    @NonNull
    public final AppCompatImageView repeatButton;
    @NonNull
    public final AppCompatImageView shuffleButton;
    @Bindable
    public PlayerSettingsViewModel viewModel;

    public AbstractTalveRelControlsBinding(Object dataBindingComponent, View rootView, AppCompatImageView trackDetailsButton, RelativeLayout queueButton, AppCompatImageView queueIcon, AppCompatImageView revealView, AppCompatImageView repeatButton, AppCompatImageView shuffleButton) {
        // Reserves six local observable-field slots; TalveRelControlsBinding registers one
        // LiveData of the view model in each of slots 0 to 5, so a smaller count here would leave
        // its higher slot ids without room.
        super(dataBindingComponent, rootView, 6);
        this.trackDetailsButton = trackDetailsButton;
        this.queueButton = queueButton;
        this.queueIcon = queueIcon;
        this.revealView = revealView;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
    }

    public abstract void setViewModel(@Nullable PlayerSettingsViewModel viewModel);

}
