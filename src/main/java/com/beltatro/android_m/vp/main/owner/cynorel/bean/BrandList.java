/*
 * Plain data holder for one brand record: a brand name and id string, plus paging fields (start,
 * end, pageSize) and status fields (result, success), each read and written only through its own
 * getter and setter with no checks or logic.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

public class BrandList
{
  private String brandName;
  /**
   * brandSid is a String while sid is an int; they are separate fields and neither is derived from
   * the other.
   */
  private String brandSid;
  /**
   * No relation between start, end and pageSize is enforced; each setter stores its value exactly
   * as given.
   */
  private int end;
  private int pageSize;
  private int result;
  private int sid;
  private int start;
  private boolean success;

  public String getBrandName()
  {
    return this.brandName;
  }

  public String getBrandSid()
  {
    return this.brandSid;
  }

  public int getEnd()
  {
    return this.end;
  }

  public int getPageSize()
  {
    return this.pageSize;
  }

  public int getResult()
  {
    return this.result;
  }

  public int getSid()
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

  public void setBrandName(String brandName)
  {
    this.brandName = brandName;
  }

  public void setBrandSid(String brandSid)
  {
    this.brandSid = brandSid;
  }

  public void setEnd(int end)
  {
    this.end = end;
  }

  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }

  public void setResult(int result)
  {
    this.result = result;
  }

  public void setSid(int sid)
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
}
