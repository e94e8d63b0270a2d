// Stand-in for androidx.databinding.InverseBindingListener (the databinding runtime is not served): told
// when a two-way bound view's value changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
