/*
 * Abstract class with no members; it defines nothing to call.
 */
package melbenex.app.recoverall.common;

public abstract class LogTags {
}
