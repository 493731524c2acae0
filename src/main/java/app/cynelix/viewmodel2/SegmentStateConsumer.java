/*
 * Maps flat flag arrays and segment sets onto the 12 pads of PadPageViewModel's currentPage. apply
 * cuts that page's slice out of a flat flag array for every kind. d, chosen by kind, posts pad
 * arrays, active-segment flags or keyboard flags.
 */
package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SegmentStateConsumer implements t4.c_2, t4.d_2 {

    public final int kind;

    public final PadPageViewModel viewModel;

    public SegmentStateConsumer(PadPageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        boolean[] flags = (boolean[]) o;
        // Each page owns 12 consecutive slots, so ordinal 1 gives indices 12 to 23.
        // Arrays.copyOfRange pads with false when the array is shorter than the end index.
        int startIndex = this.viewModel.currentPage.ordinal() * 12;
        return Arrays.copyOfRange(flags, startIndex, startIndex + 12);
    }

    @Override
    public void d(Object o) {
        switch (kind) {
            case 0:
                Pad[] padArray = (Pad[]) o;
                this.viewModel.pads.j(padArray);
                return;
            case 1:
                Set activeSet = (Set) o;
                PadPageViewModel pageViewModel = this.viewModel;
                boolean[] flags = new boolean[12];
                for (int i = 0; i < 12; ++i) {
                    Page page = pageViewModel.currentPage;
                    Segment segment = Segment.fromPageAndId(page, i);
                    // Only segments of currentPage count; set members from other pages leave no
                    // flag.
                    flags[i] = activeSet.contains(segment);
                }

                pageViewModel.flags.j(flags);
                return;
            default:
                List segmentList = (List) o;
                PadPageViewModel pageViewModel2 = this.viewModel;
                boolean[] keyboardFlags = new boolean[12];
                for (int i = 0; i < 12; ++i) {
                    keyboardFlags[i] = false;
                    Page page = pageViewModel2.currentPage;
                    Segment segment = Segment.fromPageAndId(page, i);

                    // A pad is true if any set in the list contains its segment. The search stops
                    // at the first match, and an empty list leaves all 12 false.
                    for (Iterator iterator = segmentList.iterator(); iterator.hasNext(); ) {
                        Set set = (Set) iterator.next();
                        if (set.contains(segment)) {
                            keyboardFlags[i] = true;
                            break;
                        }
                    }
                }

                pageViewModel2.keyboardState.j(keyboardFlags);
        }
    }
}
