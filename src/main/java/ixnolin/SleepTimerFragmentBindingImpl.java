/*
 * Binds a CrossfadeCustomMinutesViewModel's overlapOptions LiveData to a RecyclerView through a
 * SelectionAdapter, and wires the header text and done button to click callbacks. Changes are
 * recorded as bits in mDirtyFlags and applied by executeBindings: bit 1 marks a new list value,
 * bit 2 a new view model, and bit 4 a full bind. Clicks arrive in onIndexSelected, which reads the
 * view model at click time. The header click closes the screen; the done click saves the chosen
 * seconds and then closes it.
 */
package ixnolin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.e247.telmore.R;

import java.util.Iterator;
import java.util.List;

import music.settings_api.data.SettingsConstant;

import app.ui.click.IndexClickListener;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import app.selection.SelectionAdapter;
import app.events.AppEvent;
import settings.request.SetSettingsRequest;
import crossfade.CrossfadeCustomMinutesViewModel;
import options.OptionItemModel;
import j9.MiscUtils;

public final class SleepTimerFragmentBindingImpl
extends SleepTimerFragmentBindingBase
implements IndexClickListener.IndexCallback {

	/**
	 * Puts six views that have ids only into slots 4 to 9 of the 10-slot array from mapBindings.
	 * Slots 0 to 3 hold the root, the RecyclerView, the header text and the done button.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;
	public final IndexClickListener mCallback2;
	public final IndexClickListener mCallback1;

	static {
		sViewsWithIds.put(R.id.header, 4);
		sViewsWithIds.put(R.id.textHolder, 5);
		sViewsWithIds.put(R.id.sleepTimerHeader, 6);
		sViewsWithIds.put(R.id.divider, 7);
		sViewsWithIds.put(R.id.bottonContainer, 8);
		sViewsWithIds.put(R.id.spacing, 9);
	}

	public SleepTimerFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
	}

	private SleepTimerFragmentBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(
			view,
			(TextView) bindings[2],
			(TextView) bindings[3],
			(RecyclerView) bindings[1],
			bindingComponent);
		mDirtyFlags = -1L;
		this.headerText.setTag(null);
		this.recyclerView.setTag(null);
		((LinearLayoutCompat) bindings[0]).setTag(null);
		this.doneButton.setTag(null);
		this.setRootTag(view);
		// Each listener is built with this binding as its callback and an index: 2 here and 1
		// below, which match the types onIndexSelected handles.
		this.mCallback2 = new IndexClickListener(this, 2);
		this.mCallback1 = new IndexClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final void onIndexSelected(int type) {
		CrossfadeCustomMinutesViewModel model = this.mViewModel;
		boolean hasModel = false;

		if (model != null) {
			hasModel = true;
		}

		// A null view model, or any type other than 1 or 2, does nothing. Type 1 matches
		// mCallback1 on the header text; type 2 matches mCallback2 on the done button.
		if (type != 1) {
			if (type == 2 && hasModel) {
				// The same currentSeconds is stored both as the custom overlap and as the
				// crossfade seconds. The close is triggered last, after both saves and the event.
				SetSettingsRequest customOverlapRequest = new SetSettingsRequest<>(SettingsConstant.CrossfadeCustomOverlap.INSTANCE,
						new SettingsConstant.CrossfadeCustomOverlapSeconds(model.currentSeconds));
				model.saveCustomOverlap.execute(customOverlapRequest);
				SetSettingsRequest crossfadeSecondsRequest = new SetSettingsRequest<>(SettingsConstant.CrossfadeSeconds.INSTANCE,
						new SettingsConstant.CrossfadeSecondsOverlap(model.currentSeconds));
				model.saveCrossfadeSeconds.execute(crossfadeSecondsRequest);
				AppEvent.ChooseCrossfadeSetting event = new AppEvent.ChooseCrossfadeSetting(model.currentSeconds, true);
				model.trackEvent.execute(event);
				model.closeEvent.trigger();
			}
		} else if (hasModel) {
			model.closeEvent.trigger();
		}
	}

	@Override
	public final void setViewModel(CrossfadeCustomMinutesViewModel viewModel) {
		this.mViewModel = viewModel;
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
		CrossfadeCustomMinutesViewModel viewModel = this.mViewModel;
		// Bits 1, 2 or 4 each call for reading the list again. For example, after a LiveData
		// change alone the flags are 1, and 7 & 1 = 1.
		long viewModelDirty = 7L & dirtyFlags;
		int selectedPosition = 0;
		SelectionAdapter currentAdapter = null;
		List viewModelOverlapOptionsGetValue;
		if (viewModelDirty != 0L) {
			LiveData viewModelOverlapOptions;
			if (viewModel != null) {
				viewModelOverlapOptions = viewModel.overlapOptions;
			} else {
				viewModelOverlapOptions = null;
			}
			// Moves the slot-0 observer to the current model's LiveData, or drops it when the
			// model is null, so list changes reach onFieldChange.
			updateLiveDataRegistration(0, viewModelOverlapOptions);
			if (viewModelOverlapOptions != null) {
				viewModelOverlapOptionsGetValue = (List) viewModelOverlapOptions.getValue();
			} else {
				viewModelOverlapOptionsGetValue = null;
			}
		} else {
			viewModelOverlapOptionsGetValue = null;
		}
		// Only invalidateAll sets bit 4, so the listeners, orientation and fixed size are applied
		// once per full invalidation, not on each list change.
		if ((dirtyFlags & 4L) != 0L) {
			this.headerText.setOnClickListener(this.mCallback1);
			BindingAdapters.setOrientation(this.recyclerView, Orientation.vertical);
			RecyclerView recycler = this.recyclerView;
			recycler.setHasFixedSize(true);
			this.doneButton.setOnClickListener(this.mCallback2);
		}

		if (viewModelDirty != 0L) {
			RecyclerView recycler = this.recyclerView;
			if (viewModelOverlapOptionsGetValue != null) {
				RecyclerView.Adapter adapter = recycler.getAdapter();
				if (adapter instanceof SelectionAdapter) {
					currentAdapter = (SelectionAdapter) adapter;
				}
				// Only a newly created adapter scrolls to the selection; a reused one just
				// receives the list through MiscUtils.setItemsAndRefresh.
				if (currentAdapter == null) {
					recycler.setAdapter(new SelectionAdapter(viewModelOverlapOptionsGetValue));
					// Position of the first selected option, -1 if none is selected
					Iterator iterator = viewModelOverlapOptionsGetValue.iterator();
					while (true) {
						if (!iterator.hasNext()) {
							selectedPosition = -1;
							break;
						}
						// Each item's isSelected must hold a non-null value, because the cast
						// unboxes it. For selections [false, true, false], the count rises once
						// and the loop stops at 1.
						if ((Boolean) ((OptionItemModel) iterator.next()).isSelected.getValue()) {
							break;
						}
						selectedPosition++;
					}
					recycler.scrollToPosition(selectedPosition);
					// Posts an i_2 built with 17 and the RecyclerView, so it runs later from the
					// view's message queue rather than inside this binding pass.
					recycler.post(new i_2(17, recycler));
					// Returning here skips setItemsAndRefresh, because the new adapter was already
					// built with this list.
					return;
				}
				MiscUtils.setItemsAndRefresh(currentAdapter, viewModelOverlapOptionsGetValue);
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
		// Only slot 0, the overlapOptions LiveData, is observed; a value change there sets bit 1
		// so the list is read again.
		if (localFieldId != 0) {
			return false;
		}

		LiveData viewModelOverlapOptions = (LiveData) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		boolean handled = false;
		if (38 == variableId) {
			setViewModel((CrossfadeCustomMinutesViewModel) viewModel);
			handled = true;
		}

		return handled;
	}
}
