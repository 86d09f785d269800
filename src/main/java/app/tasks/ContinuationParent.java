package app.tasks;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

// continueWithTask: runs the continuation, then completes the source from the task it returns
final class ContinuationParent<TResult, TContinuationResult> implements
		OnSuccessListener<TContinuationResult>,
		OnFailureListener,
		OnCanceledListener,
		CompletionHandler<TResult>
{

	private final Executor executor;

	private final Continuation<TResult, Task<TContinuationResult>> continuation;

	private final TaskImpl<TContinuationResult> taskSource;

	public ContinuationParent(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
			@NonNull TaskImpl<TContinuationResult> taskSource)
	{
		this.executor = executor;
		this.continuation = continuation;
		this.taskSource = taskSource;
	}

	static Continuation getContinuation(ContinuationParent parent)
	{
		return parent.continuation;
	}

	static TaskImpl getTaskSource(ContinuationParent parent)
	{
		return parent.taskSource;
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
		executor.execute(new ContinuationRunnable<TResult, TContinuationResult>(this, task));
	}

	@Override
	public final void clear()
	{
		throw new UnsupportedOperationException();
	}
}
