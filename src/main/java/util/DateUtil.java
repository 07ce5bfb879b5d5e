package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 记录时间用的日期文本
 */
public class DateUtil {

    /**
     * 当前时间，精确到毫秒，按文本排序即按时间先后
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }
}
