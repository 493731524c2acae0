/*
 * Gives a view its outline from the view stored at construction, not the one getOutline receives;
 * kind selects the shape, and the stored view must be a BeatIndicator for kind 0 and a Chip
 * otherwise or the cast fails.
 */
package app.ui.effects;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;
import cos.mos.cynelix.customviews.BeatIndicator;
import app.graphics.OutlineHelper;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
	public final int kind;
	public final View view;
	
	/*
	0 = rounded rectangle of a BeatIndicator
	otherwise = outline of a Chip
	*/
    public ShapeOutlineProvider(View view, int kind) {
    	this.kind = kind;
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
    	switch(kind) {
    		case 0: {
    			// 4 dp converted with the display density, e.g. 8 px at density 2.
    			float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, ((BeatIndicator) this.view).getResources().getDisplayMetrics());
    			OutlineHelper.setRoundRect(outline, ((BeatIndicator) this.view).getWidth(), ((BeatIndicator) this.view).getHeight(), radius);
    			break;
    		}
    		default: {
    			ChipDrawable outlineDelegate = (ChipDrawable) ((Chip) this.view).getChipDrawable();
    			// Without a chip drawable the outline is left empty instead.
    			if (outlineDelegate != null) {
    				outlineDelegate.getOutline(outline);
    			} else {
    				OutlineHelper.setEmpty(outline);
    			}
    			break;
    		}
    	}
    }
}
