/*
 * Abstract class with no members; it declares nothing to use.
 */
package melbenex.app.recoverall.common;

public abstract class WorkerIds {
}
