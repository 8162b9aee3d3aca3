package ads.state;

/**
 * Screen tracking, implemented by AnalyticsManagerRepoImpl over Firebase Analytics.
 */
public interface AdManager {
    /**
     * Reports one screen view per call, named by screenName.
     */
    void logScreenView(String screenName);
}
