/*
 * Declares the injection entry point that receives an AlbumDetailFragmentComponent instance.
 */
package app.injection;

public interface FragmentInjector {
  void inject(AlbumDetailFragmentComponent fragment);
}
