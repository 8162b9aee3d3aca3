/*
 * Injection hook the generated Hilt component exposes for DialogFeedbackApp fragments.
 */
package melbenex.app.recoverall.ui.dialog;

public interface DialogFeedbackListener {
   void onFeedback(DialogFeedbackApp dialogFeedbackApp);
}
