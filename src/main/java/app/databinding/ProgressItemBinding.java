/*
 * Base type for a progress item binding. It stores the views handed in by ProgressItemBindingImpl,
 * which are two icons, a container, two groups, a count text, two progress bars and a root frame,
 * along with the state variable that the subclass reads when updating them. The subclass
 * constructor decides which array slot feeds each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;

import appset.AppSetIdStorage;

public abstract class ProgressItemBinding extends k_2 {

    public static final int DEFAULT_VALUE;

    /**
     * The subclass reads isPrimaryIsLoading from this for group visibility, and isIdPrimary for
     * the count text and loadingBar progress.
     */
    public AppSetIdStorage state;

    public final ConstraintLayout container;

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final Group contentGroup;
    public final TextView countText;
    public final ProgressBar progressBar;

    public final Group secondaryGroup;
    public final ProgressBar loadingBar;

    public final FrameLayout frame;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressItemBinding(
            final Object bindingComponent,
            final View root,
            final ImageView leftIcon,
            final ImageView rightIcon,
            final ConstraintLayout container,
            final Group contentGroup,
            final ProgressBar progressBar,
            final TextView countText,
            final ProgressBar loadingBar,
            final Group secondaryGroup,
            final FrameLayout frame) {
        super(bindingComponent, root, 0x2);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.countText = countText;
        this.loadingBar = loadingBar;
        this.secondaryGroup = secondaryGroup;
        this.frame = frame;
    }

    public abstract void setState(AppSetIdStorage state);
}
