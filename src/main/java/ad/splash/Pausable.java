/*
 * Declares a pair of pause and resume hooks that take no arguments.
 */
package ad.splash;

public interface Pausable {
    void onPause();

    void onResume();
}
