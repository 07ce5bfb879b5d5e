/*
 * Models the color-and-size reply with one self-nesting type: data and body are themselves
 * ColorAndSizeBean, so a nested reply can be read level by level with a single class, and
 * ColorAndSizeTools reads the rows at data.body.list. Each row is a ColorAndSizeDetailBean, one
 * SKU record with product, color, size and bookkeeping fields behind plain getters and setters.
 * Nothing is validated, so any level or field missing from the JSON stays null, zero or false.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import java.util.List;

public class ColorAndSizeBean
{
  public String code;
  public boolean success;
  /**
   * Because body and data share this type, every level can carry its own code, success and list;
   * ColorAndSizeTools uses only the list under data.body.
   */
  public ColorAndSizeBean body;
  public ColorAndSizeBean data;
  public List<ColorAndSizeDetailBean> list;

  /**
   * An inner (non-static) class, so constructing it directly outside ColorAndSizeBean needs an
   * enclosing instance, as in outer.new ColorAndSizeDetailBean().
   */
  public class ColorAndSizeDetailBean
  {
    private String barCode;
    private String brandErpSid;
    private String categorySid;
    private int delFlag;
    private int end;
    /**
     * ColorAndSizeTools splits memo on commas and keeps the last part as the size, so a memo of
     * "X,Y,M" contributes "M"; a null memo makes that step throw.
     */
    private String memo;
    private String optRealName;
    /**
     * optUpdateTime and proWriTime are stored as raw long values; nothing here converts or formats
     * them.
     */
    private long optUpdateTime;
    private int pageSize;
    private int photoStatus;
    private int proActiveBit;
    /**
     * proColorName is the grouping key in ColorAndSizeTools: rows with equal names share one size
     * list, and null names all fall under a single null HashMap key.
     */
    private String proColorName;
    private long proColorSid;
    private String proStanName;
    private long proWriTime;
    private long productSid;
    private String productSku;
    private int result;
    private String season;
    /**
     * sid is a long here, unlike the int sid in BrandList, so values from the two beans are of
     * different types.
     */
    private long sid;
    private int start;
    private boolean success;
    private String year;

    public ColorAndSizeDetailBean()
    {
    }

    public String getBarCode()
    {
      return this.barCode;
    }

    public String getBrandErpSid()
    {
      return this.brandErpSid;
    }

    public String getCategorySid()
    {
      return this.categorySid;
    }

    public int getDelFlag()
    {
      return this.delFlag;
    }

    public int getEnd()
    {
      return this.end;
    }

    public String getMemo()
    {
      return this.memo;
    }

    public String getOptRealName()
    {
      return this.optRealName;
    }

    public long getOptUpdateTime()
    {
      return this.optUpdateTime;
    }

    public int getPageSize()
    {
      return this.pageSize;
    }

    public int getPhotoStatus()
    {
      return this.photoStatus;
    }

    public int getProActiveBit()
    {
      return this.proActiveBit;
    }

    public String getProColorName()
    {
      return this.proColorName;
    }

    public long getProColorSid()
    {
      return this.proColorSid;
    }

    public String getProStanName()
    {
      return this.proStanName;
    }

    public long getProWriTime()
    {
      return this.proWriTime;
    }

    public long getProductSid()
    {
      return this.productSid;
    }

    public String getProductSku()
    {
      return this.productSku;
    }

    public int getResult()
    {
      return this.result;
    }

    public String getSeason()
    {
      return this.season;
    }

    public long getSid()
    {
      return this.sid;
    }

    public int getStart()
    {
      return this.start;
    }

    public boolean getSuccess()
    {
      return this.success;
    }

    public String getYear()
    {
      return this.year;
    }

    public void setBarCode(String barCode)
    {
      this.barCode = barCode;
    }

    public void setBrandErpSid(String brandErpSid)
    {
      this.brandErpSid = brandErpSid;
    }

    public void setCategorySid(String categorySid)
    {
      this.categorySid = categorySid;
    }

    public void setDelFlag(int delFlag)
    {
      this.delFlag = delFlag;
    }

    public void setEnd(int end)
    {
      this.end = end;
    }

    public void setMemo(String memo)
    {
      this.memo = memo;
    }

    public void setOptRealName(String optRealName)
    {
      this.optRealName = optRealName;
    }

    public void setOptUpdateTime(long optUpdateTime)
    {
      this.optUpdateTime = optUpdateTime;
    }

    public void setPageSize(int pageSize)
    {
      this.pageSize = pageSize;
    }

    public void setPhotoStatus(int photoStatus)
    {
      this.photoStatus = photoStatus;
    }

    public void setProActiveBit(int proActiveBit)
    {
      this.proActiveBit = proActiveBit;
    }

    public void setProColorName(String proColorName)
    {
      this.proColorName = proColorName;
    }

    public void setProColorSid(long proColorSid)
    {
      this.proColorSid = proColorSid;
    }

    public void setProStanName(String proStanName)
    {
      this.proStanName = proStanName;
    }

    public void setProWriTime(long proWriTime)
    {
      this.proWriTime = proWriTime;
    }

    public void setProductSid(long productSid)
    {
      this.productSid = productSid;
    }

    public void setProductSku(String productSku)
    {
      this.productSku = productSku;
    }

    public void setResult(int result)
    {
      this.result = result;
    }

    public void setSeason(String season)
    {
      this.season = season;
    }

    public void setSid(long sid)
    {
      this.sid = sid;
    }

    public void setStart(int start)
    {
      this.start = start;
    }

    public void setSuccess(boolean success)
    {
      this.success = success;
    }

    public void setYear(String year)
    {
      this.year = year;
    }
  }
}
