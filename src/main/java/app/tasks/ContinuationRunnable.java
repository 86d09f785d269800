/*
 * Runs a Continuation with the whole previous task, treats its return value as the next task and
 * links the parent to it; failures before that point go straight to the parent's task source.
 */
package app.tasks;

final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable
{
	final ContinuationParent<TResult, TContinuationResult> parent;
	final Task<TResult> task;

	ContinuationRunnable(ContinuationParent parent, Task<TResult> task)
	{
		this.parent = parent;
		this.task = task;
	}

	@SuppressWarnings("TypeParameterUnusedInFormals")
    @Override
    public final void run()
    {
        // Run the continuation and fill out the source with the
        // result of this continuation task.
        Task<TContinuationResult> continuationTask;

        try
        {
            // The cast happens inside the try, so a return value that is not a Task throws
            // ClassCastException and is recorded as a failure; null passes the cast.
            continuationTask = (Task<TContinuationResult>) ContinuationParent.getContinuation(parent).continueWith(task);

        } catch (TaskRuntimeException runtimeException) {

			if (runtimeException.getCause() instanceof Exception)
			{
				ContinuationParent.getTaskSource(parent).setException((Exception) runtimeException.getCause());
				return;
			}

			ContinuationParent.getTaskSource(parent).setException(runtimeException);
			return;

        } catch (Exception exception) {

			ContinuationParent.getTaskSource(parent).setException(exception);
			return;
		}

        if (continuationTask == null)
		{
			parent.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}

		continuationTask.addOnSuccessListener(TaskExecutors.backgroundThread, parent);
		continuationTask.addOnFailureListener(TaskExecutors.backgroundThread, parent);
		continuationTask.addOnCanceledListener(TaskExecutors.backgroundThread, parent);
    }
}
