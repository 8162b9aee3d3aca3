package video;

import ui.video.VideoFilesFragment;

/**
 * Entry point through which the fragment component injects the video list screen.
 */
public interface VideoFragmentInjector {
  /**
   * The fragment component implements this to set the fragment's injected members.
   */
  void injectSheetI(VideoFilesFragment fragment);
}
