/*
 * Each request reports one outcome through these methods. RestServices invokes only onSuccess, the
 * network, 401, 403 and unknown-failure handlers, always on the main thread.
 */
package com.welmelio.guudjob.android.restV1.interfaces;

/**
 * How a request that answers only success or failure ended.
 */
public interface ISuccessInterface {

    void onSuccess();

    /** No connection: the server was never reached. */
    void onNetworkFailure();

    /** The server answered 401. */
    void onAuthenticationFailure();

    /** The server answered 403. */
    void onForbiddenFailure();

    void onNeedToConfirmMail(String userId, String email, String accessToken, String refreshToken);

    void onUserNoLongerExists();

    void onUserBanned();

    /** Any other failure. */
    void onUnknownFailure(Exception e);
}
