package melbenex.app.recoverall.common;

/**
 * Holds no members; it only groups feedback links by name.
 */
public abstract class FeedbackLinks {
}
