package progress;

import appset.AppSetIdStorage;

/**
 * The download progress dialog's state under the name PacksObserver uses: AppSetIdStorage kind 9
 * (progress = an ObservableInt, indeterminate = an ObservableBoolean).
 */
public class DownloadState extends AppSetIdStorage {
    public DownloadState() {
        super(9);
    }
}
