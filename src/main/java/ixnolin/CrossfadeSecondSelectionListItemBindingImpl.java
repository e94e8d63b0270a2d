/*
 * Binds one seconds row of the custom crossfade list to an OptionItemModel. The text shows
 * model.seconds, and the row is selected at full opacity while the model's isSelected LiveData
 * holds true, or at half opacity otherwise. bind, or setVariable, stores the model and sets a
 * dirty bit; executeBindings takes and clears the bits and redraws. Slot 0 watches isSelected, and
 * onFieldChange marks a change in it dirty.
 */
package ixnolin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.e247.telmore.R;

import options.OptionItemModel;

/**
 * Binds one number of the custom crossfade seconds list: the text is the seconds, and the row is
 * selected (and fully opaque) while isSelected holds true.
 */
public final class CrossfadeSecondSelectionListItemBindingImpl extends SelectionListItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/** Bits: 1 isSelected changed, 2 the view model was set, 4 first binding. */
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.secondsText, 1);
	}

	public CrossfadeSecondSelectionListItemBindingImpl(View view, DataBindingComponent bindingComponent) {
		// Two views are mapped: index 0 is the root and index 1 is secondsText, from
		// sViewsWithIds.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
	}

	private CrossfadeSecondSelectionListItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (TextView) bindings[1]);
		((View) bindings[0]).setTag(null);
		this.setRootTag(view);
		// invalidateAll sets bit 4, so the first executeBindings draws even before a model is
		// bound.
		this.invalidateAll();
	}

	@Override
	public final void bind(OptionItemModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Flags are taken and cleared under the lock, so a change arriving during the draw
			// sets new bits for the next pass.
			this.mDirtyFlags = 0L;
		}
		OptionItemModel model = this.mViewModel;
		// 7 covers all three bits, so any pending change rereads the model, re-registers slot 0
		// and redraws the whole row.
		if ((dirtyFlags & 7L) != 0L) {
			LiveData<Boolean> isSelected = model != null ? model.isSelected : null;
			updateLiveDataRegistration(0, isSelected);
			// A null model, a null LiveData or a null value counts as not selected.
			boolean selected = isSelected != null && Boolean.TRUE.equals(isSelected.getValue());
			this.secondsText.setText(model != null ? String.valueOf(model.seconds) : null);
			this.secondsText.setSelected(selected);
			this.secondsText.setAlpha(selected ? 1f : 0.5f);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 (isSelected) is watched; its change sets bit 1, and returning true asks for
		// a rebind.
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// 7 is minuteSelection in the crossfade_ui mapper's table.
		if (7 == variableId) {
			bind((OptionItemModel) value);
			return true;
		}
		return false;
	}
}
