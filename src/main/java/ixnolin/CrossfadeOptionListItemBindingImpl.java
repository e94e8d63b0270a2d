package ixnolin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.crossfade.settings.CrossfadeItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import music.settings_api.data.SettingsConstant;

/**
 * Binds one crossfade option row: the radio button is checked for the chosen overlap, the title
 * and subtitle show the option's texts (no subtitle hides its view), and a tap picks the option.
 */
public final class CrossfadeOptionListItemBindingImpl extends MinuteSelectionListItemBindingBase implements View.OnClickListener {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/** Bits: 1 the view model was set, 2 first binding. */
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.radioButton, 1);
		sViewsWithIds.put(R.id.divider, 2);
		sViewsWithIds.put(R.id.titleText, 3);
		sViewsWithIds.put(R.id.subtitleText, 4);
	}

	public CrossfadeOptionListItemBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
	}

	private CrossfadeOptionListItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (RadioButton) bindings[1], (View) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
		((View) bindings[0]).setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	/** The click handler reads the option at click time, so a rebound row picks its new option. */
	@Override
	public final void onClick(View view) {
		CrossfadeItem.CrossfadeOption option = mViewModel;
		if (option != null) {
			Function1<SettingsConstant.CrossfadeSecondsOverlap, Unit> onClick = option.getOnClick();
			onClick.invoke(option.getThisOptionSeconds());
		}
	}

	@Override
	public final void setViewModel(CrossfadeItem.CrossfadeOption viewModel) {
		mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		CrossfadeItem.CrossfadeOption option = mViewModel;
		if ((dirtyFlags & 2L) != 0L) {
			getRoot().setOnClickListener(this);
		}
		if ((dirtyFlags & 3L) != 0L) {
			String subtitle = option != null ? option.getSubtextString() : null;
			this.radioButton.setChecked(option != null && option.isSelected());
			this.titleText.setText(option != null ? option.getTitle() : null);
			this.subtitleText.setText(subtitle);
			this.subtitleText.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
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
			this.mDirtyFlags = 2L;
		}
		super.requestRebind();
	}

	/** Nothing is observed. */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// 1 is crossfadeOption in the crossfade_ui mapper's table.
		if (1 == variableId) {
			setViewModel((CrossfadeItem.CrossfadeOption) value);
			return true;
		}
		return false;
	}
}
