package app.tasks;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;

import app.geometry.PointSource;

import java.lang.reflect.Method;

/**
 * Adapter: the app's name for ShowcaseView (com.github.amlcurran.showcaseview 5.4.3), of which
 * the app used a modified copy. The served view does the work; this adds the members the copy had:
 * offset/useOffset (the showcased point is moved by offset), autoPosition (false asks that the
 * showcase stays where its target was, which the served view always does), closeButton (the view's
 * end button), fadeInMillis/fadeOutMillis, attachIndicator (the view's private setShowcaseDrawer)
 * and cancel = hide. Built by app.ads.AdConfig; InteractionTutorial holds three of them.
 */
public class CancelableTask extends ShowcaseView {
    public boolean useOffset;
    public boolean autoPosition = true;
    public final Point offset = new Point();
    public final View closeButton;
    public long fadeInMillis;
    public long fadeOutMillis;

    public CancelableTask(Context context) {
        // The new-style drawer: the app always attaches its own indicator, and the standard one
        // needs the pre-androidx support library.
        super(context, true);
        closeButton = findViewById(com.github.amlcurran.showcaseview.R.id.showcase_button);
        fadeInMillis = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        fadeOutMillis = fadeInMillis;
    }

    /** Showcases the target's point, moved by offset while useOffset is set. */
    @Override
    public void setTarget(Target target) {
        // Unlike ShowcaseView, the target is wrapped so that the point is shifted by offset
        // whenever useOffset is set at the moment the point is read.
        super.setTarget(() -> {
            Point point = target.getPoint();
            if (point != null && useOffset) {
                point = new Point(point.x + offset.x, point.y + offset.y);
            }
            return point;
        });
    }

    /** The app's targets (TargetWrapper, WavSegment) are PointSources. */
    public void setTarget(PointSource source) {
        setTarget((Target) source::getPoint);
    }

    /** Hides with the fade durations the caller set. */
    @Override
    public void hide() {
        invoke("setFadeDurations", new Class<?>[]{long.class, long.class}, fadeInMillis, fadeOutMillis);
        super.hide();
    }

    public void cancel() {
        hide();
    }

    /** Draws the showcase with the app's indicator instead of the view's own drawer. */
    public static void attachIndicator(CancelableTask showcase, ShowcaseDrawer indicator) {
        showcase.invoke("setShowcaseDrawer", new Class<?>[]{ShowcaseDrawer.class}, indicator);
    }

    /** Calls a private member of the served view that has no public route. */
    private void invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method method = ShowcaseView.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
