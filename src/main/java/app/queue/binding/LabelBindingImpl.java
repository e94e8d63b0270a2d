/*
 * Binds one TextView to the title of a ZenvoTorQueueHeaderPresenter. setModel stores the presenter
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * then takes and clears the bits and, if either is set, copies model.title into the label, passing
 * null when there is no model.
 */
package app.queue.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import live.radio.queue.ZenvoTorQueueHeaderPresenter;

@SuppressWarnings("all")
public final class LabelBindingImpl extends LabelBinding {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;

  public LabelBindingImpl(View root, DataBindingComponent component) {
    this(component, root,  (android.widget.TextView) mapBindings(component, root, 1, null, null)[0]);
  }

  private LabelBindingImpl(Object _bindingComponent, View root, TextView label) {
    super(_bindingComponent, root, label
        );
    this.label.setTag(null);
    setRootTag(root);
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void setModel(ZenvoTorQueueHeaderPresenter Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 19 is the same variable id that setModel announces through notifyPropertyChanged; any other
    // id leaves the model unchanged and returns false.
    if (19 == variableId) {
      setModel((ZenvoTorQueueHeaderPresenter) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    live.radio.queue.ZenvoTorQueueHeaderPresenter model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          // read model.title
          modelTitle = model.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelTitle);
    }
  }
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
