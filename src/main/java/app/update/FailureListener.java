/*
 * Handles a task failure for an UpdateManager: it fails the tracked UpdateTask with the exception
 * if it exists and is unfinished, then calls the manager's cleanUp in every case.
 */
package app.update;

import tasks.ErrorListener;

public final class FailureListener implements ErrorListener {
    public final UpdateManager owner;
    public final UpdateTask task;

    @Override
    public final void onFailure(Exception exc) {
        UpdateManager manager = this.owner;
        UpdateTask updateTask = this.task;
        if (updateTask != null) {
            manager.getClass();
            // The check stops fail from being applied to a task that has already finished.
            if (!updateTask.isFinished()) {
                updateTask.fail(exc);
            }
        }
        manager.cleanUp();
    }

    public FailureListener(UpdateManager manager, UpdateTask updateTask) {
        this.owner = manager;
        this.task = updateTask;
    }
}
