/*
 * Binding for a clickable row: on a full bind, the root ConstraintLayout gets a click listener
 * whose callback runs the current EditCrossfade's onClick action. Because the callback reads
 * mViewModel at click time, setting a new item needs no listener change. executeBindings therefore
 * acts only on the full-bind bit.
 */
package ixnolin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.e247.telmore.R;

import app.crossfade.settings.CrossfadeItem;
import app.ui.click.IndexClickListener;
import kotlin.jvm.functions.Function0;

public final class SleepTimerOptionListItemBindingImpl
extends SleepTimerOptionListItemBindingBase
implements IndexClickListener.IndexCallback {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;
	public final ConstraintLayout mboundView0;
	public final IndexClickListener mCallback3;

	static {
		// mapBindings puts the sleepTimerOption view, which has an id only, in slot 1; slot 0 is
		// the root layout.
		sViewsWithIds.put(R.id.sleepTimerOption, 1);
	}

	public SleepTimerOptionListItemBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
	}

	private SleepTimerOptionListItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view);
		mDirtyFlags = -1L;
		this.mboundView0 = ((ConstraintLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.setRootTag(view);
		// Built with index 1; onIndexSelected does not look at the index, because this row has one
		// callback.
		this.mCallback3 = new IndexClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final void onIndexSelected(int type) {
		CrossfadeItem.EditCrossfade editOption = mViewModel;
		boolean hasOption = false;
		if (editOption != null) {
			hasOption = true;
		}

		// A null item or a null onClick makes a click do nothing.
		if (hasOption) {
			Function0<Unit> onEditClickInvoke = editOption.getOnClick();
			if (onEditClickInvoke != null) {
				onEditClickInvoke.invoke();
			}
		}
	}

	@Override
	public final void setViewModel(CrossfadeItem.EditCrossfade viewModel) {
		mViewModel = viewModel;
		synchronized (this) {
			// executeBindings has no work for bit 1; bit 2, set by invalidateAll, is the one that
			// sets the listener.
			this.mDirtyFlags |= 1L;
		}
		// 12 is the variable id that setVariable maps to setViewModel.
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		if ((dirtyFlags & 2L) != 0L) {
			this.mboundView0.setOnClickListener(this.mCallback3);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		if (12 == variableId) {
			setViewModel((CrossfadeItem.EditCrossfade) value);
			handled = true;
		}

		return handled;
	}
}
