package app.tasks;

import androidx.annotation.NonNull;

/**
 * Continuation that is run with the result of a task and returns
 * the task that continues the chain.
 *
 * @param <TResult> The type of the previous success result of the task
 * @param <TContinuationResult> The type of the forwarding
 */
public interface SuccessContinuation<TResult, TContinuationResult>
{

	/**
	 * Continues the execution chain of a {@link Task}.
	 *
	 * @param result the value of the result of the task.
	 * @return the {@link Task} that continues the chain
	 */
	@NonNull
	Task<TContinuationResult> then(TResult result) throws Exception;
}
