// Shortened name of androidx.databinding.InverseBindingListener (data binding runtime stand-in): b() is onChange().
package androidx.databinding;

public interface f_2 extends InverseBindingListener {
    void b();

    @Override
    default void onChange() {
        b();
    }
}
