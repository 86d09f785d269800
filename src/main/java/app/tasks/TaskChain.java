/*
 * Links a task to a SuccessContinuation: on completion it runs ChainRunnable on the executor,
 * then, as listener of the returned task, copies its success, failure or cancellation onto
 * taskSource.
 */
package app.tasks;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

final class TaskChain<TResult, TContinuationResult> implements
		OnSuccessListener<TContinuationResult>,
		OnFailureListener,
		OnCanceledListener,
		CompletionHandler<TResult>
{

	private final Executor executor;

	private final SuccessContinuation continuation;

	private final TaskImpl taskSource;

	public TaskChain(@NonNull Executor executor, @NonNull SuccessContinuation continuation,
			@NonNull TaskImpl taskSource )
	{
		this.executor = executor;
		this.continuation = continuation;
		this.taskSource = taskSource;
	}

	static SuccessContinuation getContinuation(TaskChain chain)
	{
		return chain.continuation;
	}

	@Override
	public final void onCanceled()
	{
		taskSource.cancel();
	}

	@Override
	public final void onFailure(@NonNull Exception exception)
	{
		taskSource.setException(exception);
	}

	@Override
	public final void onSuccess(TContinuationResult result)
	{
		taskSource.setResult(result);
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		// Dispatches for every completed task, successful or not; any Exception thrown while
		// reading the result or running the continuation ends up settling taskSource.
		executor.execute(new ChainRunnable(this, task));
	}

	@Override
	public final void clear()
	{
		// Throws on clear, so a TaskChain cannot be detached the way the forwarders can.
		throw new UnsupportedOperationException();
	}
}
