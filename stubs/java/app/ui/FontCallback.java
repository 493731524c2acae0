package app.ui;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.SimpleShowcaseEventListener;

import app.tasks.CancelableTask;

/**
 * Adapter: the app's name for SimpleShowcaseEventListener; onShowcaseHidden is
 * onShowcaseViewDidHide, called once the showcase has faded out.
 */
public abstract class FontCallback extends SimpleShowcaseEventListener {
    public void onShowcaseHidden(CancelableTask showcase) {
    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        onShowcaseHidden((CancelableTask) showcaseView);
    }
}
