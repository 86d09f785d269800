package app.tasks;

import annotation.NonNull;

@SuppressWarnings({"UnusedParameters", "unused"})
interface CompletionHandler<TResult>
{

	void onComplete(@NonNull Task task);

	void clear();
}
