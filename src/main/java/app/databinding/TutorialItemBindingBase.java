/*
 * Gives three of TutorialPadsBinding's views second names and adds no behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cos.mos.cynelix.customviews.TutorialPadsView;

/**
 * TutorialPadsBinding under the names TutorialItemBinding (fragment_tutorial_list_item) binds it
 * by: originalText = titleText, padImage = imageView, tutorialName = descriptionText.
 */
public abstract class TutorialItemBindingBase extends TutorialPadsBinding {
    public final TextView originalText;
    public final ImageView padImage;
    public final TextView tutorialName;

    /**
     * All views go to TutorialPadsBinding unchanged. Each alias field then holds the same object
     * as its argument, not a copy.
     */
    public TutorialItemBindingBase(Object dataBinding, View root, TextView titleText, ImageView imageView, TutorialPadsView leftPadsView, TutorialPadsView rightPadsView, TextView descriptionText) {
        super(dataBinding, root, titleText, imageView, leftPadsView, rightPadsView, descriptionText);
        originalText = titleText;
        padImage = imageView;
        tutorialName = descriptionText;
    }
}
