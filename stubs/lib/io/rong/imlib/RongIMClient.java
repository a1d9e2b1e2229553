// Stand-in for RongCloud IM (cn.rongcloud.sdk, not served by the Maven registry): the callbacks of IM calls.
package io.rong.imlib;

public class RongIMClient {
    /** The stand-in IM host never fails, so it has no codes to give. */
    public enum ErrorCode {
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
