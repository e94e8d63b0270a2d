/*
 * Binds an EditText two ways to the name LiveData of an EditPlaylistNameViewHolderPresenter.
 * executeBindings writes the current name into the field, and textWatcher writes each edit back
 * through setValue. Dirty bit 0x1 marks a name change, 0x2 a new view model and 0x4 a full
 * refresh; setters and listeners only set bits, and executeBindings consumes them. The round trip
 * ends because TextViewBindingAdapter.setText skips text equal to what the field already shows. An
 * included divider layout is bound, invalidated and given the lifecycle owner along with this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.e247.telmore.R;
import bindings.DividerBinding;
import music.content_ui.edit_playlist.EditPlaylistNameViewHolderPresenter;

public final class TextInputBindingImpl extends TextInputBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Runs on text changes: it reads the field's text and stores it in viewModel.name, and does
     * nothing when the view model or its name LiveData is null.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // viewModel
            EditPlaylistNameViewHolderPresenter viewModel = TextInputBindingImpl.this.viewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            MutableLiveData<String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // This setValue makes the name LiveData report a change in slot 0, which sets
                    // bit 0x1 and schedules a rebind that writes back the same text.
                    viewModelName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    public final DividerBinding dividerBinding;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the EditText and 2 the included divider
        // binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"divider"}, new int[] {2}, new int[] {R.layout.divider});
    }

    public TextInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Passes null because no id-only views need slots.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private TextInputBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1]);
        this.input.setTag(null);
        LinearLayout root_1 = (LinearLayout) bindings[0];
        root_1.setTag(null);
        dividerBinding = (DividerBinding) bindings[2];
        setContainedBinding(dividerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(EditPlaylistNameViewHolderPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        EditPlaylistNameViewHolderPresenter viewModel = this.viewModel;
        LiveData<String> viewModelName = null;

        // Mask 0x7 covers all three bits, so any change registers the name LiveData in slot 0
        // again and rereads it. A null view model registers null and clears the field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            updateLiveDataRegistration(0, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.getValue()
                viewModelNameGet = viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.input, viewModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full refresh. It reads this.viewModel at each
            // change, so later view model swaps need no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textWatcher);
        }
        executeBindingsOn(dividerBinding);
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is set first and
     * the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending divider bindings keep this binding pending too.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the name LiveData registered in executeBindings; other slots report no
                // change.
                return onChangeViewModelName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
        // Only fieldId 0 marks the name dirty; any other id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same lifecycle owner, so both bindings observe LiveData under one
        // lifecycle.
        dividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 38 is also the id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (38 == variableId) {
            setViewModel((EditPlaylistNameViewHolderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    }
