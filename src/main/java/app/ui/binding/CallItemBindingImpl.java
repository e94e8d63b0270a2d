/*
 * Fills one call-output row from a MediaRoute: setItem records a dirty bit and requests a rebind,
 * then executeBindings takes and clears the bits under the lock and copies the route's name,
 * description, type, selection, connection state and click listener onto the views. A null route
 * clears each view and removes the click listener. Bit 1 means the item changed and bit 2 means
 * full invalidation; the constructor's invalidateAll sets bit 2, so the first pass binds
 * everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.navigation2.CallType;
import app.navigation2.MediaRoute;

import checks.Preconditions;

import com.airbnb.lottie.LottieAnimationView;
import com.e247.telmore.R;

import kotlin.NoWhenBranchMatchedException;

import util.VisibilityUtils;

public final class CallItemBindingImpl extends CallItemBinding {

	public final ConstraintLayout mboundView0;
	/**
	 * Starts with every bit set, but the constructor replaces this with the invalidation bit
	 * before any binding runs.
	 */
	public long mDirtyFlags = -1L;

	public CallItemBindingImpl(View _root, DataBindingComponent _bindingComponent) {
		// Six views come back from mapping in this order: root, icon, title, subtitle, secondary
		// icon and animation view, at indexes 0 to 5.
		this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, null));
	}

	private CallItemBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] views) {
		super(_bindingComponent, _root,
				(LottieAnimationView) views[5],
				(ImageView) views[1],
				(ImageView) views[4],
				(TextView) views[2],
				(TextView) views[3]);
		lottieView.setTag(null);
		iconView.setTag(null);
		this.mboundView0 = (ConstraintLayout) views[0];
		this.mboundView0.setTag(null);
		secondaryIconView.setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public final void setItem(MediaRoute item) {
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags = 0;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		MediaRoute item = this.mItem;
		// Either the item bit or the invalidation bit rebinds the whole row; with neither set, the
		// pass leaves every view as it was.
		long changed = flags & 3L;
		CallType itemType = null;
		View.OnClickListener owner;
		String itemName;
		String itemDesc;
		int visibility;
		int connectionState;
		int subtitleVisibility;

		if (changed != 0) {
			boolean itemSelected;
			if (item != null) {
				itemSelected = item.selected;
				connectionState = item.connectionState;
				owner = item.listener;
				itemType = item.type;
				itemName = item.name;
				itemDesc = item.description;
			} else {
				itemDesc = null;
				owner = null;
				itemType = null;
				itemName = null;
				itemSelected = false;
				connectionState = 0;
			}
			visibility = VisibilityUtils.toVisibility(itemSelected);
			// the subtitle is hidden when there is no description
			subtitleVisibility = itemDesc != null && itemDesc.length() != 0 ? 0 : 8;
		} else {
			itemDesc = null;
			owner = null;
			itemName = null;
			visibility = 0;
			connectionState = 0;
			subtitleVisibility = 0;
		}

		if (changed != 0) {
			ImageView imageView = this.lottieView;
			Preconditions.checkParameterIsNotNull("<this>", imageView);
			// The animation view is shown (0, VISIBLE) only when connectionState is 1 and removed
			// (8, GONE) for any other value, including the 0 a null item gives.
			imageView.setVisibility(connectionState == 1 ? 0 : 8);
			imageView = this.iconView;
			Preconditions.checkParameterIsNotNull("<this>", imageView);
			// A null item leaves itemType null, and the icon is then cleared.
			int iconRes = 0;
			if (itemType != null) {
				Preconditions.checkParameterIsNotNull("type", itemType);
				// Icons follow the CallType declaration order, so reordering that enum swaps the
				// icons; an ordinal above 3 throws.
				switch (itemType.ordinal()) {
					case 0:
						iconRes = R.drawable.icon_phone;
						break;
					case 1:
						iconRes = R.drawable.icon_screen;
						break;
					case 2:
						iconRes = R.drawable.icon_speaker;
						break;
					case 3:
						iconRes = R.drawable.icon_speaker_group;
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
			}

			// A resource id of 0 clears the image, which is what a null type leaves here.
			imageView.setImageResource(iconRes);
			this.mboundView0.setOnClickListener(owner);
			this.secondaryIconView.setVisibility(visibility);
			TextViewBindingAdapter.setText(this.titleView, itemName);
			TextViewBindingAdapter.setText(this.subtitleView, itemDesc);
			this.subtitleView.setVisibility(subtitleVisibility);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with the invalidation bit, which still falls inside the
			// mask of 3 that executeBindings tests.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the item's id is accepted; any other id returns false so the caller knows the
		// variable was not set.
		if (2 == variableId) {
			setItem((MediaRoute) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
