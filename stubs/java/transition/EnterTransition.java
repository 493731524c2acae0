package transition;

import androidx.transition.Fade;

/**
 * Adapter: the R8-renamed library transition that PacksFragment sets as its enter transition
 * (the library class is not identified); a fade-in from androidx.transition.
 */
public class EnterTransition extends Fade {
    public EnterTransition() {
        super(Fade.IN);
    }
}
