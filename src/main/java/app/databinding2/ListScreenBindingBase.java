/*
 * Abstract base holding a screen's title, two icons, progress bar and RecyclerView, plus the
 * bindable section that subclasses set through setSection.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist.page.PlaylistPageContract;

public abstract class ListScreenBindingBase extends ViewDataBinding {
    @Bindable
    public PlaylistPageContract section;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    
    /**
     * Argument order differs from field order: progressBar comes right after root and
     * bindingComponent last, so callers must follow this signature.
     */
    public ListScreenBindingBase(@NonNull View root
        , @NonNull ProgressBar progressBar
        , @NonNull TextView title
        , @NonNull AppCompatImageView primaryIcon
        , @NonNull AppCompatImageView secondaryIcon
        , @NonNull RecyclerView recyclerView
        , @Nullable Object bindingComponent
        )
    { 
        // Reserves six local observable slots in ViewDataBinding for subclasses to register.
        super(bindingComponent, root, 6);
        this.title = title;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setSection(@Nullable PlaylistPageContract section);
}
