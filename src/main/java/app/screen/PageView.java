package app.screen;

/**
 * Marks the app's screens: MainActivity and every BaseFragment.
 */
public interface PageView {
}
