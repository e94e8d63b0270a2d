// Stand-in for androidx.databinding.DataBindingComponent (the databinding runtime is not served): the
// component that binding classes are handed; the app's binding adapters are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
