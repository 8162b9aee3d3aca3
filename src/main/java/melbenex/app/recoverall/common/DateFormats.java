/*
 * Abstract class declaring no members; it holds no values or methods.
 */
package melbenex.app.recoverall.common;

public abstract class DateFormats {
}
