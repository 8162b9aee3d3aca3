/*
 * A base dialog that is also a coroutine scope on the main dispatcher. onCreate sets up a
 * transparent window and cancelability, lets subclasses build and bind their views, then
 * optionally hides the system bars, and focus changes apply that again. Dismissal or detaching
 * from the window cancels the current job, and the next request for the coroutine context creates
 * a fresh one.
 */
package melbenex.recoveryapp.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public abstract class BaseCoroutineDialog extends Dialog implements CoroutineScope {
   public static final BaseCoroutineDialog.Companion Companion = new BaseCoroutineDialog.Companion((DefaultConstructorMarker)null);
   private boolean edgeToEdge;
   private Job job;

   public BaseCoroutineDialog(Context context) {
      super(context);
   }

   private final void applyWindowInsets() {
      // Does nothing unless setEdgeToEdge(true) was called. Because onCreate runs this, the flag
      // must be set before showing to affect the first layout; later focus changes pick it up as
      // well.
      if (this.edgeToEdge) {
         Window window = this.getWindow();
         View decorView = this.getWindow().getDecorView();
         WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
         controller.hide(WindowInsetsCompat.Type.systemBars());
         // Bars reappear temporarily on swipe.
         controller.setSystemBarsBehavior(2);
      }
   }

   private final void setupWindow() {
      // Window features must be requested before any content is added, which is why setupWindow
      // runs ahead of initViews.
      this.requestWindowFeature(1);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }
      this.setCancelable(this.isDialogCancelable());
   }

   protected abstract boolean isDialogCancelable();

   protected abstract void initViews();

   protected abstract void bindViews();

   public final void setEdgeToEdge(boolean edgeToEdge) {
      this.edgeToEdge = edgeToEdge;
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Cancels the job the context currently holds; if there is none yet, getCoroutineContext
      // creates one first, and it is cancelled at once.
      JobKt.cancel(this.getCoroutineContext(), (CancellationException)null);
   }

   @Override
   protected void onCreate(Bundle data) {
      super.onCreate(data);
      this.setupWindow();
      this.initViews();
      this.bindViews();
      this.applyWindowInsets();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      JobKt.cancel(this.getCoroutineContext(), (CancellationException)null);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      this.applyWindowInsets();
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      // Replaces a missing or cancelled job, so a scope cancelled by dismiss can launch work again
      // if the dialog is shown again.
      if (this.job == null || this.job.isCancelled()) {
         this.job = JobKt.Job(null);
      }
      return Dispatchers.getMain().plus(this.job);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
