/*
 * Declares the data-binding base for a top bar layout: it holds the back button view and a
 * bindable TalveRelTopBar value, and a concrete binding applies that value through setData.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.landetec.TalveRelTopBar;

public abstract class AbstractLyricsTopBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @Bindable
    public TalveRelTopBar data;

    public AbstractLyricsTopBarBinding(Object bindingComponent, View view, AppCompatImageView backButton) {
        // Reserves zero local observable-field slots, which matches LyricsTopBarBinding, whose
        // onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.backButton = backButton;
    }

    public abstract void setData(@Nullable TalveRelTopBar data);
}
