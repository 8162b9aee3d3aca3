// Stand-in for play-services-tasks (the Task that Firebase returns); no Play services here.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
