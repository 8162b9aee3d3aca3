/*
 * Abstract class with no members, so it offers nothing to call.
 */
package melbenex.app.recoverall.common;

public abstract class ConstantParams {
}
