/*
 * Abstract base for an update download that holds its name, type, save path, source URL and
 * enabled flag. The constructor sets all of them, and subclasses supply the UpdateListener
 * callbacks.
 */
package app.update;

/**
 * 升级基类.
 */
public abstract class BaseDownloadTask implements UpdateListener
{

    public String name = null;
    public int type = 0;
    public String filePath = null;
    public String url = null;
    public boolean enabled = true;

    public BaseDownloadTask(String name, int type, String filePath, String url, boolean enabled)
    {
        this.name = name;
        this.type = type;
        this.filePath = filePath;
        this.url = url;
        this.enabled = enabled;
    }

}
