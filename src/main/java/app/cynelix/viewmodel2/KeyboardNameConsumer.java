/*
 * Writes values from two streams into PackSelectViewModel's LiveData, with kind choosing the
 * handling. Kind 0 takes a PackFileInfo and posts its keyboard display name to packList. Any other
 * kind takes a Boolean and posts to selectedState.
 */
package app.cynelix.viewmodel2;

import cos.mos.cynelix.pojos.PackFileInfo;

public final class KeyboardNameConsumer implements t4.c_2 {

    public final int kind;

    public final PackSelectViewModel viewModel;

    public KeyboardNameConsumer(PackSelectViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object o) {
        switch (kind) {
            case 0:
                PackFileInfo packInfo = (PackFileInfo) o;
                this.viewModel.packList.j(packInfo.keyboardInfo.displayName);
                return;
            default:
                // A null Boolean throws when unboxed. For true and false alike, selectedState
                // receives FALSE, and a true value first calls getClass on abTestManager.
                Boolean isSelected = (Boolean) o;
                PackSelectViewModel packViewModel = this.viewModel;
                androidx.lifecycle.D_2 stateLiveData = packViewModel.selectedState;
                if (isSelected) {
                    packViewModel.abTestManager.getClass();
                }
                isSelected = Boolean.FALSE;
                stateLiveData.j(isSelected);
                return;
        }
    }
}
