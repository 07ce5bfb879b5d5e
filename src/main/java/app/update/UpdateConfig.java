/*
 * Static settings written by UpdateUtils setters and read by observers.
 */
package app.update;

public class UpdateConfig {
    public static String url = "";
    public static int mode;
    public static String apkFileName = "my_download.apk";
}
