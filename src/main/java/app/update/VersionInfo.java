/*
 * Mutable holder for one update check's result. status carries one of the UpdateListener codes.
 * NotificationUpdateTask sets the version text, description, enforce flag, URL and size only when
 * it finds an update.
 */
package app.update;

public class VersionInfo
{
    /** 升级状态. */
    public int status = 0;

    /**
     * Empty when the server omitted downUrl; InstallClickListener passes it to startDownload
     * unchanged.
     */
    public String downUrl = null;

    /**
     * Size as sent under tarSize by the server; 0 when absent.
     */
    public long tarSize = 0;

    /** 强制更新 0:不强制，1为强制. */
    public String enforceFlag = "0";

    /**
     * Stays 1 until set. parseResponse overwrites it with the server value, or with 0 when the key
     * is missing, once the JSON parses.
     */
    public int versionNo = 1;

    public String version = null;

    public String versionInfo = null;

   
    /**
     * 获取 status字段信息.
     * @return status字段信息
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * 设置 status字段信息. <BR>
     * @param status
     *            status字段信息
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * 获取 downUrl字段信息.
     * @return downUrl字段信息
     */
    public String getDownUrl()
    {
        return downUrl;
    }

    /**
     * 设置 downUrl字段信息. <BR>
     * @param downUrl
     *            downUrl字段信息
     */
    public void setDownUrl(String downUrl)
    {
        this.downUrl = downUrl;
    }
    
    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Only the exact string "1" counts as enforced; "0", null or any other value means the update
     * is optional.
     */
    public boolean isEnforced() {
        return "1".equals(enforceFlag);
    }

    public long getTarSize() {
        return tarSize;
    }

    public void setTarSize(long tarSize) {
        this.tarSize = tarSize;
    }

    /**
     * 设置 enforceFlag字段信息. <BR>
     * @param enforceFlag
     *            enforceFlag字段信息
     */
    public void setEnforceFlag(String enforceFlag)
    {
        this.enforceFlag = enforceFlag;
    }

    
}
