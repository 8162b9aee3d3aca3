/*
 * Abstract class with no members, so nothing here can be used.
 */
package melbenex.app.recoverall.common;

public abstract class FileExtensions {
}
