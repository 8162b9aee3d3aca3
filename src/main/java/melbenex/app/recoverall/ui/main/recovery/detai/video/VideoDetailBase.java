/*
 * Abstract class with no members; it declares only the type itself.
 */
package melbenex.app.recoverall.ui.main.recovery.detai.video;

public abstract class VideoDetailBase {

}
