package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.playqueue.LaneHeader;

public abstract class LaneTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Set it through setLaneState so the subclass marks it dirty and rebinds. Assigning the field
   * directly schedules nothing.
   */
  @Bindable
  public LaneHeader laneState;

  /**
   * The view that displays the title of the lane.
   */
  public final TextView laneTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public LaneTitleBinding(Object _bindingComponent, View _root, TextView laneTitle) {
    // 0 means this binding observes no LiveData fields; the lane header is a plain variable.
    super(_bindingComponent, _root, 0);
    this.laneTitle = laneTitle;
  }

  /**
   * Set current lane header.
   *
   * @param laneState The lane header and all contained information
   */
  public abstract void setLaneState(@Nullable LaneHeader laneState);
}
