/*
 * Records one screen view under the name the caller passes.
 */
package ads.state;

/**
 * Screen tracking, implemented by AnalyticsManagerRepoImpl over Firebase Analytics.
 */
public interface AnalyticsManagerRepo {
    void logScreenView(String screenName);
}
