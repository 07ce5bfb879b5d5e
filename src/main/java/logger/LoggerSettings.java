package logger;

import com.orhanobut.logger.LogLevel;

/**
 * Mutable settings for one logger. Setters return this so calls can be chained.
 */
public final class LoggerSettings {
    public LogPrinter printer;
    public int methodCount = 2;
    public boolean showThreadInfo = true;
    public int methodOffset = 0;
    public LogLevel logLevel = LogLevel.FULL;

    /**
     * It is used to determine how many methodCount you want to view for a log message
     *
     * @param methodCount is display methodCount, default value is 2
     */
    public LoggerSettings setMethodCount(int methodCount) {
        // Negative counts are clamped, e.g. -3 is stored as 0.
        this.methodCount = methodCount < 0 ? 0 : methodCount;
        return this;
    }

    /**
     * It is used to determine the number of offset of the methodCount
     *
     * @param offset the offset of method, default value is 0
     */
    public LoggerSettings setMethodOffset(int offset) {
        // Unlike the method count, the offset is not clamped, so negative values are stored as
        // given.
        this.methodOffset = offset;
        return this;
    }

    /**
     * @return the current methodCount
     */
    public int getMethodCount() {
        return methodCount;
    }

    /**
     * @return the current methodCount's offset
     */
    public int getMethodOffset() {
        return methodOffset;
    }

    public LoggerSettings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    /**
     * Return settings to default values
     */
    public void reset() {
        // The printer field is left as it is.
        methodCount = 2;
        methodOffset = 0;
        showThreadInfo = true;
        logLevel = LogLevel.FULL;
    }

    public LoggerSettings setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Setup a new Printer
     *
     * @param printer to be used
     * @return Settings object
     */
    public LoggerSettings setPrinter(LogPrinter printer) {
        this.printer = printer;
        return this;
    }

    public LogPrinter getPrinter() {
        // A null printer, including one set through setPrinter(null), is replaced here by a
        // LogPrinterImpl, so this never returns null.
        if(printer == null){
            printer = new LogPrinterImpl();
        }
        return printer;
    }
}
