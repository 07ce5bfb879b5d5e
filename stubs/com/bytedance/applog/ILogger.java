// Stand-in for the ByteDance AppLog log sink.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
