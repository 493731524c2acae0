/*
 * Abstract base that only holds a tutorial screen's views (a title, an image, two TutorialPadsView
 * instances and a description) plus a nullable TutorialInfo. It has no dirty flags or binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.r8.ViewDataBinding;

import cos.mos.cynelix.customviews.TutorialPadsView;
import cos.mos.cynelix.pojos.TutorialInfo;

public abstract class TutorialPadsBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TutorialPadsView leftPadsView;
    @NonNull
    public final TutorialPadsView rightPadsView;
    @Nullable
    public TutorialInfo tutorialInfo;

    /**
     * The parameters come in the order title, image, left pads, right pads, description, which
     * differs from the field declaration order, so subclasses must pass views in this order.
     */
    public TutorialPadsBinding(final Object dataBinding, final View root, final TextView titleText, final ImageView imageView, final TutorialPadsView leftPadsView, final TutorialPadsView rightPadsView, final TextView descriptionText) {
        super(dataBinding, root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.leftPadsView = leftPadsView;
        this.rightPadsView = rightPadsView;
        this.descriptionText = descriptionText;
    }
}
