/*
 * Drives the cast button icon from two LiveData values on a ChromecastViewModel, the button state
 * and the theme, and forwards taps to the view model. Bit 1 marks a new state value, 2 a new theme
 * value, 4 a new view model and 8 full invalidation; executeBindings takes and clears them under
 * the lock, moves the observers and redraws the icon.
 */
package app.ui.binding;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model.kind.Kind;

import animation.FrameAnimation;

import callback.CastClickListener;

import checks.Preconditions;

import chromecast.ChromecastViewModel;

import j9.MiscUtils;

import com.e247.telmore.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import ui.navigation.Action;

public final class CastIconBindingImpl extends CastIconBinding implements CastClickListener.CastClickHandler {

	public final CastClickListener mAndroidViewViewOnClickListener;
	public long mDirtyFlags = -1L;

	public CastIconBindingImpl(View _root, DataBindingComponent _bindingComponent) {
		this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
	}

	private CastIconBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] views) {
		super(_bindingComponent, _root, (AppCompatImageView) views[1]);
		this.iconView.setTag(null);
		((LinearLayout)views[0]).setTag(null);
		this.setRootTag(_root);
		// Built once here and attached only on the first pass, so later passes never replace it.
		this.mAndroidViewViewOnClickListener = new CastClickListener(this);
		this.invalidateAll();
	}

	/** The icon's tap goes to the item, which opens the device list. */
	@Override
	public void onCastClick(View view) {
		if (this.mItem != null) {
			this.mItem.onClick();
		}
	}

	@Override
	public final void setItem(ChromecastViewModel item) {
		this.mItem = item;
		synchronized(this) {
			this.mDirtyFlags |= 4L;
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

		ChromecastViewModel item = this.mItem;
		long changed = flags & 15L;
		Action state = null;
		Kind theme = null;
		if (changed != 0L) {
			LiveData stateData;
			LiveData themeData;
			if(item != null) {
				stateData = item.buttonThemeState;
				themeData = item.buttonTheme;
			} else {
				themeData = null;
				stateData = null;
			}
			// Moving both observers to the current item's LiveData stops updates from a previous
			// item; a null item releases both slots.
			this.updateLiveDataRegistration(0, stateData);
			this.updateLiveDataRegistration(1, themeData);
			if(stateData != null) {
				state = (Action) stateData.getValue();
			}
			if(themeData != null) {
				theme = (Kind) themeData.getValue();
			}
		}
		// Only the constructor's invalidation sets bit 8, so the listener is attached once.
		if((flags & 8L) != 0L) {
			this.iconView.setOnClickListener(this.mAndroidViewViewOnClickListener);
		}
		if(changed != 0L) {
			AppCompatImageView imageView = this.iconView;
			Preconditions.checkParameterIsNotNull("<this>", imageView);
			// If either value is still null, the icon keeps whatever it showed before.
			if(state != null && theme != null) {
				// Any running loading animation is cancelled before a new image or animation is
				// applied.
				Animation currentImage = imageView.getAnimation();
				if(currentImage != null) {
					currentImage.cancel();
				}

				int unconnected;
				int loader1;
				int loader2;
				// Beta uses the regular drawables and Alpha the faded ones; any other Kind throws.
				if(Preconditions.areEqual(theme, Kind.BetaKind.INSTANCE)) {
					unconnected = R.drawable.icon_cast_unconnected;
					loader1 = R.drawable.icon_cast_loading_1;
					loader2 = R.drawable.icon_cast_loading_2;
				} else {
					if(!Preconditions.areEqual(theme, Kind.AlphaKind.INSTANCE)) {
						throw new NoWhenBranchMatchedException();
					}
					unconnected = R.drawable.icon_cast_unconnected_faded;
					loader1 = R.drawable.icon_cast_faded_loading_1;
					loader2 = R.drawable.icon_cast_faded_loading_2;
				}

				if(state instanceof Action.SwipeAction) {
					// loading: cycle through the icon frames
					List frames = MiscUtils.listOfElements(new Integer[]{unconnected, loader1, loader2, loader1});
					// With the Alpha theme the frames are faded unconnected, faded loading 1,
					// faded loading 2 and faded loading 1 again.
					FrameAnimation frameAnimation = new FrameAnimation(imageView, frames);
					frameAnimation.start();
					// Keeping the animation on the view lets a later pass find it through
					// getAnimation and cancel it.
					imageView.setAnimation(frameAnimation);
				} else if(state instanceof Action.TapAction) {
					// The tap state shows the connected icon whatever the theme, since that icon
					// has no faded variant.
					imageView.setImageResource(R.drawable.icon_cast_connected);
				} else if(state instanceof Action.DragAction) {
					imageView.setImageResource(unconnected);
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
			this.mDirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the button state and 1 the theme, matching the slots registered in
		// executeBindings; true asks for a rebind.
		switch (localFieldId) {
			case 0:
				return this.onChangeItemButtonThemeState((LiveData) object, fieldId);
			case 1:
				return this.onChangeItemButtonTheme((LiveData) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeItemButtonThemeState(LiveData data, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	private boolean onChangeItemButtonTheme(LiveData data, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.mDirtyFlags |= 2L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		// 38 is the id this class also passes to notifyPropertyChanged for the item; other ids
		// return false.
		if(38 == variableId) {
			this.setItem((ChromecastViewModel)object);
			return true;
		} else {
			return false;
		}
	}
}
