/*
 * Abstract class declaring no members, so it provides nothing.
 */
package melbenex.app.recoverall.common;

public abstract class MeasureSizes {
}
