// Shortened name of androidx.databinding.DataBindingComponent (data binding runtime stand-in): the type the bindings take their component as.
package androidx.databinding;

public interface d_2 {
}
