package app.injection;

/**
 * The album detail screen as the injector of {@link HiltAlbumDetailFragment} receives it: a screen
 * of {@link HiltAlbumDetailFragment} that the fragment component's {@link FragmentInjector} fills.
 */
public abstract class AlbumDetailFragmentComponent extends HiltAlbumDetailFragment {
}
