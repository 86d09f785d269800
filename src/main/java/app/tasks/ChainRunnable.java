/*
 * Runs a success continuation on the previous task's result, then links its owner to the task the
 * continuation returns, so that task's outcome settles the owner's task source.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

final class ChainRunnable<TResult, TContinuationResult> implements Runnable
{

	final TaskChain<TResult, TContinuationResult> owner;

	final Task<TResult> task;

	ChainRunnable(TaskChain owner, Task<TResult> task)
	{
		this.owner = owner;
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
			continuationTask = TaskChain.getContinuation(owner).then(task.getResult());
		}
		catch (TaskRuntimeException runtimeException)
		{
			// A wrapped Exception is unwrapped and reported as itself; a null cause or one that is
			// not an Exception, such as an Error, leaves the wrapper as the failure.
			if (runtimeException.getCause() instanceof Exception)
			{
				owner.onFailure((Exception) runtimeException.getCause());
				return;
			}

			owner.onFailure(runtimeException);
			return;

		}
		catch (CancellationException cancellationException)
		{
			// Cancellation thrown by the continuation cancels the downstream source instead of
			// failing it.
			owner.onCanceled();
			return;

		}
		catch (Exception exception)
		{
			owner.onFailure(exception);
			return;
		}

		if (continuationTask == null)
		{
			owner.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}

		continuationTask.addOnSuccessListener(TaskExecutors.backgroundThread, owner);
		continuationTask.addOnFailureListener(TaskExecutors.backgroundThread, owner);
		continuationTask.addOnCanceledListener(TaskExecutors.backgroundThread, owner);
	}
}
