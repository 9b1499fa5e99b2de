/*
 * Applies a requested state to a SideSheetBehavior as a view command, and separately acts as a
 * listener event telling a SessionHolder that playback suppression changed. perform rejects the
 * two transient states. It then runs a TaskRunnable built from the state, either at once or posted
 * to the sheet view. When the behavior has no live view, it passes the state straight to the
 * behavior's s method instead.
 */
package app.player;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

import common.TaskRunnable;
import events.Listeners;
import viewactions.ViewCommand;
import viewsupport.ViewCompatHelper;
import viewsupport.ViewPropertyHolder;

public final class SideSheetStateSetter implements Listeners.Event, ViewCommand {
    public final Object behavior;
    public final int state;

    public SideSheetStateSetter(Object behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override // viewactions.ViewCommand
    public final boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
        // States 1 and 2 throw IllegalArgumentException; for example, state 1 gives
        // "STATE_DRAGGING should not be set externally."
        if (this.state == 1 || this.state == 2) {
            throw new IllegalArgumentException(FrameworkDrmFactory.concat(new StringBuilder("STATE_"),
                    this.state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        // Both o and the value its get() returns must be non-null before the view path is taken;
        // otherwise the state goes directly to s.
        if (sideSheetBehavior.o != null && sideSheetBehavior.o.get() != null) {
            View sheetView = (View) sideSheetBehavior.o.get();
            TaskRunnable task = new TaskRunnable(this.state, 1, sideSheetBehavior);
            ViewParent parent = sheetView.getParent();
            // Defer until after the pending layout pass when the view is attached
            boolean deferred;
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap<View, ViewPropertyHolder> holders = ViewCompatHelper.propertyHolders;
                deferred = ViewCompatHelper.AttachState.isAttached(sheetView);
            } else {
                deferred = false;
            }
            // A posted task runs later from the view's message queue, while the other branch runs
            // it synchronously before perform returns.
            if (deferred) {
                sheetView.post(task);
            } else {
                task.run();
            }
        } else {
            sideSheetBehavior.s(this.state);
        }
        // Every accepted state returns true; a rejected state throws instead of returning false.
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        sessionHolder.onPlaybackSuppressionChanged();
    }
}
