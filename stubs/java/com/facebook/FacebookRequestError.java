/** Stand-in for the Facebook SDK's request error: the status, codes and messages of a failed call. */
package com.facebook;

public final class FacebookRequestError {
    public final int requestStatusCode;
    public final int errorCode;
    public final int subErrorCode;
    public final String errorType;
    public final String errorMessage;

    public FacebookRequestError(int requestStatusCode, int errorCode, int subErrorCode, String errorType,
            String errorMessage, String errorUserTitle, String errorUserMessage, boolean transientError,
            Object requestResult, Object exception) {
        this.requestStatusCode = requestStatusCode;
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }
}
