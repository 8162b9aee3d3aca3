// Stand-in for play-services-tasks (the Task that Firebase returns); no Play services here.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The listener runs on the main thread, also when the task has already completed. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
