/*
 * Runs the wrapped Runnable whenever Choreographer calls doFrame, ignoring the frame time.
 */
package app.frame;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback
{
    public final Runnable action;

    public RunnableFrameCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long j) {
        action.run();
    }
}
