/*
 * Gives an RCView a presenter with no requests of its own.
 */
package unnamed;

import com.app.readbook.view.RCView;

public class AboutPresenter extends BasePresenter<RCView> {
    public AboutPresenter(RCView view) {
        super(view);
    }
}
