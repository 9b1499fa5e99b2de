/*
 * Abstract binding for a match stats block that holds a MatchStatsFragment-typed viewModel
 * variable, a LinearLayoutCompat container and eight nested MatchStatBinding rows. The constructor
 * stores each argument in its field and passes 11 as the local field count to ViewDataBinding. No
 * variable setting or view writing is done here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class StatRowsBinding extends ViewDataBinding {

    // variables
    public app.items.MatchStatsFragment viewModel;
    // views
    public final app.databinding.MatchStatBinding eighthRow;
    public final app.databinding.MatchStatBinding fifthRow;
    public final app.databinding.MatchStatBinding firstRow;
    public final app.databinding.MatchStatBinding fourthRow;
    public final app.databinding.MatchStatBinding secondRow;
    public final app.databinding.MatchStatBinding seventhRow;
    public final app.databinding.MatchStatBinding sixthRow;
    public final androidx.appcompat.widget.LinearLayoutCompat statsContainer;
    public final app.databinding.MatchStatBinding thirdRow;

    /**
     * The rows arrive in the order eighth, fifth, first, fourth, second, seventh, sixth, then the
     * container, then third, so callers must pass them in this order and not in row order.
     */
    public StatRowsBinding(Object _bindingComponent, View _root, app.databinding.MatchStatBinding MatchStatBinding, app.databinding.MatchStatBinding MatchStatBinding0, app.databinding.MatchStatBinding MatchStatBinding1, app.databinding.MatchStatBinding MatchStatBinding2, app.databinding.MatchStatBinding MatchStatBinding3, app.databinding.MatchStatBinding MatchStatBinding4, app.databinding.MatchStatBinding MatchStatBinding5, androidx.appcompat.widget.LinearLayoutCompat LinearLayoutCompat, app.databinding.MatchStatBinding MatchStatBinding7) {
        super(_root, 11, _bindingComponent);
                this.eighthRow = MatchStatBinding;
                this.fifthRow = MatchStatBinding0;
                this.firstRow = MatchStatBinding1;
                this.fourthRow = MatchStatBinding2;
                this.secondRow = MatchStatBinding3;
                this.seventhRow = MatchStatBinding4;
                this.sixthRow = MatchStatBinding5;
                this.statsContainer = LinearLayoutCompat;
                this.thirdRow = MatchStatBinding7;
    }
}
