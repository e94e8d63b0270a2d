/*
 * Binding for the header row that keeps no data. mapBindings finds three views that have ids only,
 * only the root's tag is cleared, and executeBindings just resets the dirty flags.
 */
package ixnolin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.crossfade.settings.CrossfadeItem.CrossfadeOption;

public final class SleepTimerHeaderListItemBindingImpl
extends SleepTimerHeaderListItemBindingBase {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.textHolder, 1);
		sViewsWithIds.put(R.id.sleepTimerHeader, 2);
		sViewsWithIds.put(R.id.divider, 3);
	}

	public SleepTimerHeaderListItemBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
	}

	private SleepTimerHeaderListItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view);
		mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public final void setCategory() {
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full rebind; executeBindings has nothing to apply, so it only resets
			// the flags to 0.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object o, int i1) {
		// Always false, because the base was given no observable slots.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled = false;

		// Id 31 is reported as handled after its value is cast to CrossfadeOption, so a non-null
		// value of another type throws ClassCastException; any other id returns false.
		if (31 == variableId) {
			CrossfadeOption option = (CrossfadeOption) value;
			handled = true;
		}

		return handled;
	}
}
