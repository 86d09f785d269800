package app.tasks;

import androidx.annotation.NonNull;

/**
 * Continuation that is run with a task.
 *
 * @param <TResult>             The type of the result of this task.
 * @param <TContinuationResult> The type of the forwarding task's result.
 */
public interface Continuation<TResult, TContinuationResult>
{

	/**
	 * Continues the execution chain of a {@link Task}.
	 *
	 * @param task the task.
	 * @throws Exception if the continuation fails.
	 *
	 * @return a value that is returned from the execution of the continuation.
	 */
	TContinuationResult continueWith(@NonNull Task<TResult> task) throws Exception;
}
