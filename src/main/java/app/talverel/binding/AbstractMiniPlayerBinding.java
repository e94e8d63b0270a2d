/*
 * Declares the data-binding base for a layout with four image views and a bindable
 * PlaybackControlsViewModel. The views are fixed at construction, and storing and applying the
 * model is left to a concrete subclass through setViewModel.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.playbackcontrols.PlaybackControlsViewModel;

public abstract class AbstractMiniPlayerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @Bindable
    public PlaybackControlsViewModel mViewModel;

    public AbstractMiniPlayerBinding(Object bindingComponent, View view, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon) {
        // Reserves three local observable-field slots, so a subclass can register up to three
        // observed values under ids 0 to 2.
        super(bindingComponent, view, 3);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
    }

    public abstract void setViewModel(@Nullable PlaybackControlsViewModel viewModel);
}
