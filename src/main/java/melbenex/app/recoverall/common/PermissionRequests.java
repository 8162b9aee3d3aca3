/*
 * Abstract class with no members; nothing here can be used.
 */
package melbenex.app.recoverall.common;

public abstract class PermissionRequests {
}
