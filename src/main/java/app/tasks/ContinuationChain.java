package app.tasks;

import java.util.concurrent.Executor;

import androidx.annotation.NonNull;

// continueWith: runs the continuation on the executor and completes the source with its value
final class ContinuationChain<TResult, TContinuationResult> implements CompletionHandler<TResult>
{

	private final Executor executor;

	private final Continuation<TResult, TContinuationResult> continuation;

	private final TaskImpl<TContinuationResult> taskSource;

	public ContinuationChain(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation,
			@NonNull TaskImpl<TContinuationResult> taskSource)
	{
		this.executor = executor;
		this.continuation = continuation;
		this.taskSource = taskSource;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		executor.execute(() -> {
			if (task.isCanceled())
			{
				taskSource.cancel();
				return;
			}
			try
			{
				taskSource.setResult(continuation.continueWith(task));
			}
			catch (TaskRuntimeException runtimeException)
			{
				if (runtimeException.getCause() instanceof Exception)
				{
					taskSource.setException((Exception) runtimeException.getCause());
					return;
				}
				taskSource.setException(runtimeException);
			}
			catch (Exception exception)
			{
				taskSource.setException(exception);
			}
		});
	}

	@Override
	public final void clear()
	{
		throw new UnsupportedOperationException();
	}
}
