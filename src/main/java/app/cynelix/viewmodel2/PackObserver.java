/*
 * Updates a PadEditorViewModel from stream values. In mode 0 it takes a PackFileInfo and posts its
 * keyboard display name to segmentState. In any other mode it takes a Boolean and posts its
 * negation to spareState; a null there throws when unboxed.
 */
package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.PackFileInfo;

public final class PackObserver implements t4.c_2 {
    public final int mode;
    public final PadEditorViewModel viewModel;

    public PackObserver(PadEditorViewModel padEditorViewModel, int mode)  {
        this.mode = mode;
        this.viewModel = padEditorViewModel;
    }

    @Override 
    public final void d(Object object) {
        switch (mode) {
            case 0: {
                PackFileInfo packFileInfo = (PackFileInfo) object;
                viewModel.segmentState.j(packFileInfo.keyboardInfo.displayName);
                break;
            }
            default: {
                boolean isPlaying = (Boolean) object;
                viewModel.spareState.j(!isPlaying);
                break;
            }
        }
    }
}
