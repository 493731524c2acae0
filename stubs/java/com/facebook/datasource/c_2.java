package com.facebook.datasource;

/**
 * Adapter: R8 name of Fresco's SimpleDataSource (an AbstractDataSource that is completed from
 * outside); j = setFailure.
 */
public class c_2 extends AbstractDataSource<Object> {
    /** setFailure. */
    public boolean j(Throwable throwable) {
        return setFailure(throwable);
    }
}
