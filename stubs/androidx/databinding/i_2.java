// Shortened name of androidx.databinding.ObservableList as the sender of list changes (data binding runtime stand-in); a_2 is its OnListChangedCallback, c..g its five notifications.
package androidx.databinding;

public interface i_2 {

    /** A list callback that hands each change on to c..g with the list that changed. */
    @SuppressWarnings("rawtypes")
    abstract class a_2 extends ObservableList.OnListChangedCallback<ObservableList> {
        /** onChanged */
        public abstract void c(i_2 sender);

        /** onItemRangeChanged */
        public abstract void d(i_2 sender);

        /** onItemRangeInserted */
        public abstract void e(i_2 sender);

        /** onItemRangeMoved */
        public abstract void f(i_2 sender);

        /** onItemRangeRemoved */
        public abstract void g(i_2 sender);

        @Override
        public void onChanged(ObservableList sender) {
            c((i_2) sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            d((i_2) sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            e((i_2) sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            f((i_2) sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            g((i_2) sender);
        }
    }
}
