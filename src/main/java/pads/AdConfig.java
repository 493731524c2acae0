package pads;

import app.cynelix.viewmodel2.PadEditorViewModel;
import app.ui.effects.AnimationCallback;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;

/**
 * Touch listener of a looper pad (kind 7, LooperFragment): a press selects the pad's segment for
 * the step editor and sounds it, a release stops a looping pad.
 */
public final class AdConfig implements AnimationCallback {
    public final int index;
    public final int kind;
    public final PadEditorViewModel viewModel;
    public final Page page;

    public AdConfig(int index, int kind, PadEditorViewModel viewModel, Page page) {
        this.index = index;
        this.kind = kind;
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void stop() {
        Segment segment = Segment.fromPageAndId(page, index);
        viewModel.currentSegment = segment;
        viewModel.actionSubject.g(segment);
        viewModel.pages.handlePadTouch(page, index, true);
    }

    @Override
    public void start() {
        viewModel.pages.stopLoop(page, index, true);
    }

    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }
}
