/*
 * Binds a volume seek bar to a LiveData of Volume values on the view model and to the view model's
 * seek listener. Bit 1 marks a new volume value, 2 a new view model and 4 full invalidation;
 * executeBindings takes and clears them under the lock and updates only what each bit affects, so
 * a volume change alone resets max and progress without touching the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;

import app.search.SearchViewModel;
import app.ui.longclick.BindingAdapters;

import checks.Preconditions;

import com.e247.telmore.R;

import music.atomic_ui.seek.AnimatingSeekBar;

import palette.ColorPalette;

import app.seek.SeekListener;

import volume.Volume;

public final class SeekBarBindingImpl extends SeekBarBinding {

	public static final SparseIntArray sIdMap;
	public long mDirtyFlags = -1L;

	public SeekBarBindingImpl(View _root, DataBindingComponent _bindingComponent) {
		// sIdMap puts the volume down icon, background bar and up icon at indexes 2 to 4 by view
		// id; the seek bar sits at index 1.
		this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sIdMap));
	}

	private SeekBarBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] views) {
		super(_bindingComponent, _root, (AnimatingSeekBar) views[1]);
		ProgressBar volumeBackground = (ProgressBar) views[3];
		AppCompatImageView volumeDown = (AppCompatImageView) views[2];
		AppCompatImageView volumeUp = (AppCompatImageView) views[4];
		((LinearLayoutCompat)views[0]).setTag(null);
		this.seekBar.setTag(null);
		this.setRootTag(_root);
		this.invalidateAll();
	}

	@Override
	public final void setItem(SearchViewModel item) {
		this.mItem = item;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(38);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized(this) {
			flags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		SearchViewModel _item = this.mItem;
		int maxValue = 0;
		int progress = 0;
		SeekListener seekListener = null;
		long changed = flags & 7L;
		if(changed != 0L) {
			LiveData volumeData;
			if(_item != null) {
				volumeData = _item.resultLiveData;
			} else {
				volumeData = null;
			}

			// Moves the observer to the current view model's LiveData; a null item releases it.
			this.updateLiveDataRegistration(0, volumeData);
			Volume volume;
			if(volumeData != null) {
				volume = (Volume)volumeData.getValue();
			} else {
				volume = null;
			}

			// A missing Volume leaves both max and progress at 0.
			if(volume != null) {
				maxValue = volume.maxValue;
				progress = volume.value;
			}

			// The listener is read only when the view model changed or on full invalidation.
			if((flags & 6L) != 0L && _item != null) {
				seekListener = _item.pageListener;
			}
		}

		if(changed != 0L) {
			// Max is set before progress because a progress bar clamps progress to its current
			// max: with an old max of 10 and a new Volume of 12 out of 15, setting progress first
			// would store 10.
			this.seekBar.setMax(maxValue);
			SeekBarBindingAdapter.setProgress(this.seekBar, progress);
		}

		// Bit 2 or 4 sets the listener; with a null item it becomes null.
		if((flags & 6L) != 0L) {
			AnimatingSeekBar bar = this.seekBar;
			ColorPalette palette = BindingAdapters.colorPalette;
			Preconditions.checkParameterIsNotNull("<this>", bar);
			bar.setOnSeekListener(seekListener);
		}

		// Animation is switched off once, on the invalidation the constructor requests.
		if((flags & 4L) != 0L) {
			AnimatingSeekBar bar = this.seekBar;
			ColorPalette palette = BindingAdapters.colorPalette;
			Preconditions.checkParameterIsNotNull("<this>", bar);
			bar.setAnimate(false);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the volume LiveData, is observed; true requests a rebind.
		return localFieldId != 0?false:this.onChangeItemResultLiveData((LiveData)object, fieldId);
	}

	private boolean onChangeItemResultLiveData(LiveData data, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		if(38 == variableId) {
			this.setItem((SearchViewModel)object);
			return true;
		} else {
			return false;
		}
	}

	static {
		sIdMap = new SparseIntArray();
		sIdMap.put(R.id.volume_down, 2);
		sIdMap.put(R.id.volume_background, 3);
		sIdMap.put(R.id.volume_up, 4);
	}
}
