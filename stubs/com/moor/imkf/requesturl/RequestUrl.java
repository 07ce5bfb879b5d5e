// Stand-in for the 7moor chat server choice: keeps which server the chat is set to use.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;
    /** The same server under the name some callers use. */
    public static final int Tencent_REQUEST = TENCENT_REQUEST;

    private static int requestBasic;

    public static void setRequestBasic(int requestBasic) {
        RequestUrl.requestBasic = requestBasic;
    }

    public static int getRequestBasic() {
        return requestBasic;
    }
}
