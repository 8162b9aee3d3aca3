/*
 * Declares an empty abstract class with no fields or methods.
 */
package melbenex.app.recoverall.ui.language;

public abstract class LanguageOptionsProvider {}
