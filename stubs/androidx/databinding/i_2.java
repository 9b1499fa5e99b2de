// Shortened name of androidx.databinding.ObservableList (data binding runtime stand-in); a_2 is its OnListChangedCallback, c..g its five notifications.
package androidx.databinding;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface i_2 extends ObservableList {

    abstract class a_2 extends ObservableList.OnListChangedCallback<i_2> {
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
        public void onChanged(i_2 sender) {
            c(sender);
        }

        @Override
        public void onItemRangeChanged(i_2 sender, int positionStart, int itemCount) {
            d(sender);
        }

        @Override
        public void onItemRangeInserted(i_2 sender, int positionStart, int itemCount) {
            e(sender);
        }

        @Override
        public void onItemRangeMoved(i_2 sender, int fromPosition, int toPosition, int itemCount) {
            f(sender);
        }

        @Override
        public void onItemRangeRemoved(i_2 sender, int positionStart, int itemCount) {
            g(sender);
        }
    }
}
