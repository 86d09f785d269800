/*
 * Runs a Callable and settles the given task with its return value or, if the call throws, with
 * the thrown exception.
 */
package app.tasks;

import java.util.concurrent.Callable;

final class CallableRunnable implements Runnable {
    final TaskImpl taskImpl;
    final Callable callable;

    CallableRunnable(TaskImpl taskImpl, Callable callable) {
        this.taskImpl = taskImpl;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            taskImpl.setResult(callable.call());
        } catch (Exception e) {
            taskImpl.setException(e);
        } catch (Throwable th) {
            taskImpl.setException(new RuntimeException(th));
        }
    }

}
