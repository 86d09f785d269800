/*
 * Handlers receive each finished task; clear detaches them, though TaskChain rejects clear.
 */
package app.tasks;

import androidx.annotation.NonNull;

@SuppressWarnings({"UnusedParameters", "unused"})
interface CompletionHandler<TResult>
{

	void onComplete(@NonNull Task task);

	void clear();
}
