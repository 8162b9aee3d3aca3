/*
 * Immutable pair of a language index and a show-text-done flag, compared, hashed and printed by
 * value, so two instances built from the same pair are interchangeable in equality checks and as
 * hash keys.
 */
package app.config.model;

public final class LanguageConfigModel {
    private final int languageSystemIndex;
    private final boolean enableShowTextDone;

    public LanguageConfigModel(int languageSystemIndex, boolean enableShowTextDone) {
        this.languageSystemIndex = languageSystemIndex;
        this.enableShowTextDone = enableShowTextDone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageConfigModel)) {
            return false;
        }
        LanguageConfigModel languageConfigModel = (LanguageConfigModel)obj;
        if (this.languageSystemIndex != languageConfigModel.languageSystemIndex) {
            return false;
        }
        return this.enableShowTextDone == languageConfigModel.enableShowTextDone;
    }

    public final boolean getEnableShowTextDone() {
        return this.enableShowTextDone;
    }

    public final int getLanguageSystemIndex() {
        return this.languageSystemIndex;
    }

    /**
     * The hash is the index times 31 plus 1 when the flag is set. For example, index 2 with the
     * flag on gives 2*31+1 = 63, and with it off gives 62.
     */
    @Override
    public int hashCode() {
        return ((Integer.hashCode(this.languageSystemIndex)) * 31) + (this.enableShowTextDone ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LanguageConfigModel(languageSystemIndex=" + this.languageSystemIndex + ", enableShowTextDone=" + this.enableShowTextDone + ")";
    }
}
