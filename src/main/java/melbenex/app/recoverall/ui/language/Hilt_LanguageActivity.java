/*
 * Injects LanguageActivity on top of BaseChangeLanguageActivity. The constructor registers another
 * context-available listener. The overridden injectActivity casts the component obtained through
 * GeneratedComponentManagerHolder to LanguageActivityComponent and injects this activity. Its own
 * injected4 flag limits that to once per instance.
 */
package melbenex.app.recoverall.ui.language;

import android.content.Context;

public abstract class Hilt_LanguageActivity extends BaseChangeLanguageActivity {
    Hilt_LanguageActivity() {
        super();
        _internalInitHiltOnCreate();
    }

    private void _internalInitHiltOnCreate() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // This resolves to the override below, whatever class registered the listener.
                injectActivity();
            }
        });
    }

    /**
     * This does not call super.injectActivity, so the superclass's injection body never runs on a
     * LanguageActivity.
     */
    @Override
    protected void injectActivity() {
        if (!injected4) {
            injected4 = true;
            LanguageActivityComponent generatedComponent =
                    ((LanguageActivityComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent());
            generatedComponent.injectLanguageActivity(
                    (LanguageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Private to this class and never reset after injectActivity sets it.
     */
    private boolean injected4 = false;
}
