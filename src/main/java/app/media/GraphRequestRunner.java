/*
 * Runs the held callback's onProgress; the callback must be an ApiRequest.ProgressCallback, and
 * the two long constructor arguments are dropped.
 */
package app.media;

public final class GraphRequestRunner implements Runnable {
    public final ApiRequest.Callback task;

    public GraphRequestRunner(ApiRequest.Callback task, long first, long second) {
        this.task = task;
    }

    @Override
    public final void run() {
        ((ApiRequest.ProgressCallback) task).onProgress();
    }
}
