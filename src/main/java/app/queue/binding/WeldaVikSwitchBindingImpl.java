/*
 * Binds a LaneHeader to a lane header row. The title text is chosen by laneType, the switch's
 * checked state comes from weldaVik, and its visibility comes from isPreview. Bit 0x1 marks a new
 * laneState and 0x2 a full invalidation. No field is observed, so views change only when
 * setLaneState runs or the binding is invalidated. A tap on the switch sends a SetSettingsRequest
 * through the header's settingsConsumer. The binding does not re-read the header after the tap, so
 * the switch keeps the checked state the tap gave it until a new LaneHeader is set.
 */
package app.queue.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.e247.telmore.R;

import app.core.function.Consumer;
import app.playqueue.LaneHeader;
import callback.ClickListener;
import logging.ErrorLogger;
import music.queue_api.playqueue.domain.model.LaneType;
import music.settings_api.data.SettingsConstant;
import settings.request.SetSettingsRequest;
import util.VisibilityUtils;

public final class WeldaVikSwitchBindingImpl extends LaneTitleBinding implements ClickListener.ClickCallback {

    /**
     * Bit 0x1 means a new laneState and 0x2 a full invalidation. The value is all ones until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final SwitchCompat weldaVikSwitch;
    public final ClickListener mCallback1;

    public WeldaVikSwitchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 is laneTitle and 2 is the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WeldaVikSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.laneTitle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.weldaVikSwitch = (SwitchCompat) bindings[2];
        this.weldaVikSwitch.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id accepted. Any other id returns false.
        if (26 == variableId) {
            setLaneState((LaneHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLaneState(@Nullable LaneHeader LaneState) {
        this.laneState = LaneState;
        synchronized(this) {
            // Bit 0x1 falls within the 0x3 mask used in executeBindings, so a new header refreshes
            // the title, the switch and its visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaneHeader laneState = this.laneState;
        // 0x3 covers both bits, so a full invalidation also reapplies the header values.
        long laneStateChanged = dirtyFlags & 0x3L;
        boolean laneStateWeldaVik = false;
        String laneStateContentLinkTitle = null;
        LaneType laneStateLaneType;
        int switchVisibility;

        if (laneStateChanged != 0) {
            boolean weldaVik;
            // With a null laneState, isPreview and weldaVik stay false and laneType stays null.
            boolean laneStateIsPreview = false;
            if (laneState != null) {
                laneStateLaneType = laneState.laneType;
                laneStateContentLinkTitle = laneState.contentLinkTitle;
                weldaVik = laneState.weldaVik;
                laneStateIsPreview = laneState.isPreview;
            } else {
                weldaVik = false;
                laneStateLaneType = null;
            }
            switchVisibility = VisibilityUtils.toVisibility(laneStateIsPreview);
            laneStateWeldaVik = weldaVik;
        } else {
            // This value is never applied, because the view updates below need laneStateChanged.
            switchVisibility = 0;
            laneStateLaneType = null;
        }

        if (laneStateChanged != 0) {
            // When laneType is null, including when laneState is null, setText is skipped and the
            // title keeps its previous text.
            TextView laneTitle = this.laneTitle;
            // The lane title text depends on the lane type
            if (laneStateLaneType != null) {
                String string;
                // Each check compares against a singleton instance. Only the Flow title formats
                // contentLinkTitle into its string.
                if (laneStateLaneType.equals(LaneType.Priority.INSTANCE)) {
                    string = laneTitle.getContext().getResources().getString(R.string.QueuePriorityLaneTitle);
                } else if (laneStateLaneType.equals(LaneType.Flow.INSTANCE)) {
                    string = laneTitle.getContext().getResources().getString(R.string.QueueNextFrom, laneStateContentLinkTitle);
                } else if (laneStateLaneType.equals(LaneType.Preview.INSTANCE)) {
                    string = laneTitle.getContext().getResources().getString(R.string.SettingsWeldaVikTitle);
                } else if (laneStateLaneType.equals(LaneType.Memory.INSTANCE)) {
                    string = laneTitle.getContext().getResources().getString(R.string.QueueHistoryPageTitleMobile);
                } else if (laneStateLaneType.equals(LaneType.Current.INSTANCE)) {
                    string = laneTitle.getContext().getResources().getString(R.string.QueueCurrentTitle);
                } else {
                    // An unknown lane type is reported to ErrorLogger and the title shows "---".
                    ErrorLogger.report(new IllegalArgumentException("Lanetype not recognized in queue list"), "---");
                    string = "---";
                }
                laneTitle.setText(string);
            }
            // setChecked does not call the OnClickListener, so rebinding never sends a settings
            // request. Only a user tap reaches onClick.
            SwitchCompat compat = this.weldaVikSwitch;
            // The checked state always comes from laneState.weldaVik.
            compat.setChecked(laneStateWeldaVik);
            // Visibility comes from VisibilityUtils.toVisibility applied to isPreview.
            this.weldaVikSwitch.setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set only on a full invalidation. onClick reads laneState at the
            // moment of the tap.
            this.weldaVikSwitch.setOnClickListener(mCallback1);
        }
    }

    // Toggles the endless play setting
    @Override
    public final void onClick(int sourceId) {
        // sourceId is not read, since mCallback1 is the only listener.
        LaneHeader laneState = this.laneState;
        if (laneState != null) {
            // The request inverts laneState.weldaVik, not the switch's own checked state.
            // Without a settingsConsumer, the tap sends nothing.
            SettingsConstant.WeldaVik.Mode mode = !laneState.weldaVik ? SettingsConstant.WeldaVik.Mode.ON
                    : SettingsConstant.WeldaVik.Mode.OFF;
            // For example, laneState.weldaVik false gives Mode.ON, and the request pairs
            // SettingsConstant.WeldaVik.INSTANCE with that mode.
            Consumer settingsConsumer = laneState.settingsConsumer;
            if (settingsConsumer != null) {
                settingsConsumer.accept(new SetSettingsRequest<>(SettingsConstant.WeldaVik.INSTANCE, mode));
            }
        }
    }
}
