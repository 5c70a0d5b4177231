/*
 * Bridges an UpdateManager's two runners into TaskTransform steps. Each apply call creates a
 * Consumer, hands it to a job on the chosen runner's executor and returns the Consumer's handle at
 * once. The job completes the handle later. The mode fixed at construction picks the runner for
 * every call on that instance.
 */
package app.update;

import app.colorspace.DispatchingCallback;
import tasks.Consumer;
import tasks.TaskHandle;
import tasks.TaskTransform;

public final class TaskFunction implements TaskTransform {
    public final int mode;
    public final UpdateManager owner;

    // Mode 0 schedules work on the manager's task runner; any other mode runs the given request.
    @Override
    public final TaskHandle apply(Object obj) {
        int mode = this.mode;
        UpdateManager manager = this.owner;
        switch (mode) {
            case 0:
                // The input is only cast, never read. Anything other than null or a Void fails
                // here with a ClassCastException.
                Void ignored = (Void) obj;
                manager.getClass();
                DispatchingCallback dispatchingCallback = new DispatchingCallback(5, manager);
                TaskRunner taskRunner = manager.taskRunner;
                taskRunner.getClass();
                Consumer consumer = new Consumer();
                taskRunner.executor.execute(new TaskRunnerJob(0, taskRunner, dispatchingCallback, consumer));
                // The handle is returned before the job has run, so callers chain on it rather
                // than on a finished result.
                return consumer.handle;
            default:
                // This mode needs a Request as input; any other type throws a ClassCastException
                // here.
                Request request = (Request) obj;
                RequestRunner requestRunner = manager.requestRunner;
                requestRunner.getClass();
                Consumer consumer2 = new Consumer();
                requestRunner.executor.execute(new RequestRunnerJob(1, requestRunner, request, consumer2));
                return consumer2.handle;
        }
    }

    public TaskFunction(UpdateManager manager, int i) {
        this.mode = i;
        this.owner = manager;
    }
}
