/*
 * Keeps a RecyclerView filled with the device list held in a LiveData on the view model. Bit 1
 * marks a new devices value, 2 a new view model and 4 full invalidation; executeBindings takes and
 * clears them under the lock, moves the observer to the current LiveData and pushes its list into
 * the adapter. The one-time list setup runs only on the invalidation the constructor requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cast2.FenleVikAdapter;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;

import fenlevik.FenleVikViewModel;

import checks.Preconditions;

import com.e247.telmore.R;

import java.util.List;

public final class ListBindingImpl extends ListBinding {

	public static final SparseIntArray sIdMap;
	public long mDirtyFlags = -1L;

	public ListBindingImpl(View _root, DataBindingComponent _bindingComponent) {
		// sIdMap lets mapBindings find the header and volume fragment by view id, at indexes 2 and
		// 3 after the root and the list.
		this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sIdMap));
	}

	private ListBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] views) {
		super(_bindingComponent, _root, (RecyclerView) views[1]);
		LinearLayoutCompat header = (LinearLayoutCompat) views[2];
		FragmentContainerView volumeControlFragment = (FragmentContainerView) views[3];
		this.recyclerView.setTag(null);
		((LinearLayoutCompat)views[0]).setTag(null);
		this.setRootTag(_root);
		this.invalidateAll();
	}

	@Override
	public final void setItem(FenleVikViewModel item) {
		this.item = item;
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

		FenleVikViewModel _item = this.item;
		List devices = null;
		FenleVikAdapter currentAdapter = null;
		// Any of the three bits rebinds the list; only bit 4 also applies the setup below.
		long changed = flags & 7L;
		if(changed != 0L) {
			LiveData _devices;
			if(_item != null) {
				_devices = _item.devices;
			} else {
				_devices = null;
			}

			// Registering the current LiveData detaches the observer from any previous view
			// model's list; a null item releases the slot.
			this.updateLiveDataRegistration(0, _devices);
			if(_devices != null) {
				devices = (List)_devices.getValue();
			}
		}

		// Vertical orientation and fixed size are applied once, since only invalidateAll sets bit
		// 4.
		if((flags & 4L) != 0L) {
			BindingAdapters.setOrientation(this.recyclerView, Orientation.vertical);
			RecyclerView view = this.recyclerView;
			Preconditions.checkParameterIsNotNull("recyclerView", view);
			view.setHasFixedSize(true);
		}

		if(changed != 0L) {
			RecyclerView view = this.recyclerView;
			Preconditions.checkParameterIsNotNull("<this>", view);
			// A null list, including a LiveData that has no value yet, leaves the current adapter
			// and its items untouched.
			if(devices != null) {
				// reuse the current adapter if there is one
				RecyclerView.Adapter adapter = view.getAdapter();
				// An adapter of any other type counts as absent and is replaced.
				if(adapter instanceof FenleVikAdapter) {
					currentAdapter = (FenleVikAdapter) adapter;
				}
				if(currentAdapter == null) {
					view.setAdapter(new FenleVikAdapter(devices));
				} else {
					// The existing adapter takes the new list and every row is redrawn, as no
					// per-item change is worked out.
					currentAdapter.setItems(devices);
					currentAdapter.notifyDataSetChanged();
				}
			}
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
		// Only local field 0, the devices LiveData, is observed.
		return localFieldId != 0?false:this.onChangeItemDevices((LiveData)object, fieldId);
	}

	private boolean onChangeItemDevices(LiveData data, int fieldId) {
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
			this.setItem((FenleVikViewModel)object);
			return true;
		} else {
			return false;
		}
	}

	static {
		sIdMap = new SparseIntArray();
		sIdMap.put(R.id.header, 2);
		sIdMap.put(R.id.volumeControlFragment, 3);
	}
}
