/*
 * Binds a single TextView to the text variable from TextBindingBase. setVariable with id 33 stores
 * the string and flags bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the flags under the lock and writes the text when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextBinding extends TextBindingBase {
  @NonNull
  public final TextView textView;

  public long dirtyFlags = -1L;

  public TextBinding(View root, DataBindingComponent bindingComponent) {
    // One slot: the root view itself is the TextView.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    this.textView = ((TextView) bindings[0]);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // text
    java.lang.String text = this.text;

    // A null text is passed on as is, so the TextView shows no text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1 bit, but 0x2 is still inside mask 0x3, so the text is
        // still written.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 33 is accepted; any other id returns false and the text is unchanged.
    if (33 == variableId) {
      this.text = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(33);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
