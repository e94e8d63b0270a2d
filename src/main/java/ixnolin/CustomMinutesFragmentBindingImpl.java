/*
 * Binds a CrossfadeViewModel's crossfadeOptions LiveData to a RecyclerView through a
 * CrossfadeAdapter. Setters and the LiveData observer record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and does only
 * the work they call for. Bit 1 marks a new list value, bit 2 a new view model, and bit 4 a full
 * bind.
 */
package ixnolin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.e247.telmore.R;

import java.util.List;

import app.crossfade2.CrossfadeAdapter;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import crossfade.ui.CrossfadeViewModel;
import j9.MiscUtils;

public final class CustomMinutesFragmentBindingImpl
extends CustomMinutesFragmentBindingBase {

	/**
	 * Makes mapBindings store the header view in slot 2 of its 3-slot array.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.header, 2);
	}

	public CustomMinutesFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
	}

	private CustomMinutesFragmentBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 1 holds the RecyclerView and slot 0 the root layout; both have their binding tags
		// cleared below.
		super(view, (RecyclerView) bindings[1], bindingComponent);
		mDirtyFlags = -1L;
		this.recyclerView.setTag(null);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		this.setRootTag(view);
		// Leaves only bit 4 set and requests a rebind, so the first executeBindings also runs the
		// one-time RecyclerView setup.
		this.invalidateAll();
	}

	@Override
	public final void setViewModel(CrossfadeViewModel viewModel) {
		this.mViewModel = viewModel;
		// executeBindings reads and clears the flags under the same lock, so a change made during
		// a bind is kept for the next bind.
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(38);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		CrossfadeViewModel viewModel = this.mViewModel;

		// Any of bits 1, 2 or 4 means the list must be read again. For example, after setViewModel
		// alone the flags are 2, and 7 & 2 = 2.
		long viewModelDirty = 7L & dirtyFlags;
		CrossfadeAdapter currentAdapter = null;
		List viewModelCrossfadeOptionsGetValue;
		if (viewModelDirty != 0L) {
			LiveData viewModelCrossfadeOptions;
			if (viewModel != null) {
				viewModelCrossfadeOptions = viewModel.crossfadeOptions;
			} else {
				viewModelCrossfadeOptions = null;
			}
			// Moves the slot-0 observer to the current model's LiveData, or drops it when there is
			// no model, so later list changes reach onFieldChange.
			updateLiveDataRegistration(0, viewModelCrossfadeOptions);
			if (viewModelCrossfadeOptions != null) {
				viewModelCrossfadeOptionsGetValue = (List) viewModelCrossfadeOptions.getValue();
			} else {
				viewModelCrossfadeOptionsGetValue = null;
			}
		} else {
			viewModelCrossfadeOptionsGetValue = null;
		}

		boolean initialBinding = (dirtyFlags & 4L) != 0L;

		if (initialBinding) {
			BindingAdapters.setOrientation(this.recyclerView, Orientation.vertical);
			RecyclerView recycler = this.recyclerView;
			recycler.setHasFixedSize(true);
		}

		if (viewModelDirty != 0L) {
			RecyclerView recycler = this.recyclerView;
			// A null list leaves the adapter as it is. An existing CrossfadeAdapter is reused and
			// given the new list; otherwise a new adapter is set.
			if (viewModelCrossfadeOptionsGetValue != null) {
				RecyclerView.Adapter adapter = recycler.getAdapter();
				if (adapter instanceof CrossfadeAdapter) {
					currentAdapter = (CrossfadeAdapter) adapter;
				}

				if (currentAdapter == null) {
					recycler.setAdapter(new CrossfadeAdapter(viewModelCrossfadeOptionsGetValue));
				} else {
					MiscUtils.setItemsAndRefresh(currentAdapter, viewModelCrossfadeOptionsGetValue);
				}
			}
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
			this.mDirtyFlags = 4L;
		}
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Only the LiveData in slot 0 is observed, so a change reported for any other slot never
		// marks the binding dirty.
		if (localFieldId != 0) {
			return false;
		}

		LiveData viewModelCrossfadeOptions = (LiveData) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled = false;
		if (38 == variableId) {
			setViewModel((CrossfadeViewModel) value);
			handled = true;
		}

		return handled;
	}
}
