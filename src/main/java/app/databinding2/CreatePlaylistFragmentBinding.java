/*
 * Data binding for the create-playlist screen. The view model's three LiveData are observed under
 * local field ids 0 to 2, each change sets its dirty bit through onFieldChange, and
 * executeBindings reapplies only the views whose bit, the view-model bit or the full-rebind bit is
 * set. Edits flow back through textWatcher, and the checkmark's click listener reads the current
 * view model at click time, so replacing the view model needs no new listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.e247.telmore.R;

import app.createplaylist.CreatePlaylistViewModel;

/**
 * Binds create_playlist_fragment: the name field two-way to viewModel.playlistName, the checkmark
 * to viewModel.checkmarkIcon and, enabled, to viewModel.nameValid; a click on it runs viewModel.createPlaylist. Dirty bits: 0x1 name, 0x2 icon,
 * 0x4 valid, 0x8 view model replaced, 0x10 full rebind.
 */
public class CreatePlaylistFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the edit text's id to slot 1 of the bindings array; the root and the checkmark
        // reach slots 0 and 2 by their binding tags.
        sViewsWithIds.put(R.id.createPlaylistEditText, 1);
    }

    public final EditText createPlaylistEditText;

    public final ImageView checkmark;

    protected CreatePlaylistViewModel viewModel;

    public long mDirtyFlags = -1L;

    /** Writes each edit of the field back into viewModel.playlistName. */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            CreatePlaylistViewModel viewModel = CreatePlaylistFragmentBinding.this.viewModel;
            if (viewModel != null) {
                // Writing the LiveData comes back through onFieldChange as bit 0x1 and reapplies
                // the text; TextViewBindingAdapter.setText skips unchanged text, so this does not
                // loop.
                viewModel.getPlaylistName().setValue(TextViewBindingAdapter.getTextString(createPlaylistEditText));
            }
        }
    };

    public CreatePlaylistFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CreatePlaylistFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids that updateLiveDataRegistration may use here.
        super(bindingComponent, root, 3);
        this.createPlaylistEditText = (EditText) bindings[1];
        this.checkmark = (ImageView) bindings[2];
        this.checkmark.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CreatePlaylistViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public CreatePlaylistViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof CreatePlaylistViewModel) {
            setViewModel((CreatePlaylistViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only value changes (fieldId 0) of the three registered LiveData count; for example
        // localFieldId 2, nameValid, sets 1 << 2 = 0x4. Returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatePlaylistViewModel viewModel = this.viewModel;
        MutableLiveData<String> name = viewModel == null ? null : viewModel.getPlaylistName();
        LiveData<Integer> icon = viewModel == null ? null : viewModel.getCheckmarkIcon();
        LiveData<Boolean> valid = viewModel == null ? null : viewModel.getNameValid();
        // Registration runs on every pass: the same LiveData stays observed, a new view model's
        // LiveData replace the old ones, and null (no view model) drops the observer.
        updateLiveDataRegistration(0, name);
        updateLiveDataRegistration(1, icon);
        updateLiveDataRegistration(2, valid);
        // 0x19 is the name bit, the view-model bit and the full-rebind bit; a null name or view
        // model clears the field.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(createPlaylistEditText, name == null ? null : name.getValue());
        }
        // A null icon value leaves the previous image in place instead of clearing it.
        if ((dirtyFlags & 0x1aL) != 0 && icon != null && icon.getValue() != null) {
            checkmark.setImageResource(icon.getValue());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox turns a null value into false, so the checkmark stays disabled until
            // nameValid holds true.
            checkmark.setEnabled(valid != null && safeUnbox(valid.getValue()));
        }
        // Installed on the full rebind, after the text is set, so the first value is not written back.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(createPlaylistEditText, null, null, null, textWatcher);
            checkmark.setOnClickListener(v -> { if (this.viewModel != null) this.viewModel.createPlaylist(); });
        }
    }
}
