package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: WorkManager's WorkConstraintsTracker (specs tracked; no constraint is set on them here, so all are met). */
public class ConstraintTracker {
    public final List<Object> specs = new ArrayList<>();

    public ConstraintTracker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List<?> workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    /**
     * Always true, whatever the id; WorkManager's tracker answers false while any of its
     * controllers reports that spec as constrained.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        return true;
    }
}
