package app.tasks;

import androidx.annotation.NonNull;

/**
 * Defines the interface for listening for {@link Task} completion.
 *
 * @param <TResult> The type of the result of this task.
 */
public interface OnCompleteListener<TResult>
{

	/**
	 * Called when task completes.
	 *
	 * @param task task that is completed
	 */
	void onComplete(@NonNull Task<TResult> task);

}
