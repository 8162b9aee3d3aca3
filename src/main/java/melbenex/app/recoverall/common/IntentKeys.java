/*
 * Abstract class without members; it declares nothing to use.
 */
package melbenex.app.recoverall.common;

public abstract class IntentKeys {
}
