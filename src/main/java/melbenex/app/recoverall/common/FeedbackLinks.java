package melbenex.app.recoverall.common;

/**
 * Holds no members; it only groups feedback links by name.
 */
public abstract class FeedbackLinks {
    /** The app's store page, the link a share sends (the same placeholder id as the rate link). */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.filerestore";

    /** The store's page where the user manages or cancels the app's subscription. */
    public static final String SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions?package=com.example.filerestore";
}
