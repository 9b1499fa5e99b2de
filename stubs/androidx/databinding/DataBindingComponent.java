// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): the component handed to bindings; the app's bindings need no members from it.
package androidx.databinding;

public interface DataBindingComponent extends d_2 {
}
