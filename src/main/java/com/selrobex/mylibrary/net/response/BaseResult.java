/*
 * Generic response wrapper holding a code, a message, a payload and the API path it came from,
 * with isSuccess judging the code.
 */
package com.selrobex.mylibrary.net.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseResult<T> {
    private String apiPath;
    private int code;
    /**
     * This class has no setter for data or msg, so they stay null unless filled by other means.
     */
    private T data;
    private String msg;
    /**
     * isSuccess accepts both SUCCESS and SUCCESS_HTTP.
     */
    public static final int SUCCESS = 0;
    public static final int TOKEN_REFRESH = 401;
    public static final Companion Companion = new Companion(null);
    public static final int SUCCESS_HTTP = 200;
    public static final int $stable = 8;

    public final String getApiPath() {
        return this.apiPath;
    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public boolean isSuccess() {
        // True only for code 0 or 200; for example, 401 (TOKEN_REFRESH) or any other code counts
        // as failure. Subclasses may override this.
        int i = this.code;
        return i == 0 || i == 200;
    }

    public final void setApiPath(String str) {
        this.apiPath = str;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
