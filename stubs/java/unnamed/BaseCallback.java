// Stand-in for the app updater's default callback, which reacts to nothing.
package unnamed;

public class BaseCallback {
}
