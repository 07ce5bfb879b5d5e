/*
 * Holds a reply whose data part carries a success flag and a list of GuideMessage records, each
 * with brand, shop, supply, mobile and chest card fields, alongside an outer code and error
 * message. Every field is reached only through a plain getter and setter pair with no checks, so
 * fields absent from the JSON stay null, zero or false.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import java.util.List;

public class FromMobleGetGuideBean
{
  private String code;
  private Data data;
  private String errorMessage;

  public String getCode()
  {
    return this.code;
  }

  public Data getData()
  {
    return this.data;
  }

  /**
   * The accessor spelling getErrormessage/setErrormessage differs from the field name
   * errorMessage; callers must use these method names as written.
   */
  public String getErrormessage()
  {
    return this.errorMessage;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public void setData(Data data)
  {
    this.data = data;
  }

  public void setErrormessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
  }

  public class Data
  {
    /**
     * This success flag is separate from the outer code; nothing here links the two.
     */
    private List<FromMobleGetGuideBean.GuideMessage> list;
    private boolean success;

    public Data()
    {
    }

    public List<FromMobleGetGuideBean.GuideMessage> getList()
    {
      return this.list;
    }

    public boolean getSuccess()
    {
      return this.success;
    }

    public void setList(List<FromMobleGetGuideBean.GuideMessage> list)
    {
      this.list = list;
    }

    public void setSuccess(boolean success)
    {
      this.success = success;
    }
  }

  public class GuideMessage
  {
    private String brand;
    private String brandId;
    private String chestcardNumber;
    private String mobile;
    /**
     * shopId and supplyId are ints while brandId is a String, so ids taken from different fields
     * are not one type.
     */
    private int shopId;
    private String shopName;
    private int supplyId;
    private String supplyName;

    public GuideMessage()
    {
    }

    public String getBrand()
    {
      return this.brand;
    }

    /**
     * Like the outer accessors, these use lower-cased word breaks (getBrandid, getShopname,
     * getSupplyid) that differ from the field names.
     */
    public String getBrandid()
    {
      return this.brandId;
    }

    public String getChestcardnumber()
    {
      return this.chestcardNumber;
    }

    public String getMobile()
    {
      return this.mobile;
    }

    public String getShopname()
    {
      return this.shopName;
    }

    public int getShopid()
    {
      return this.shopId;
    }

    public String getSupplyname()
    {
      return this.supplyName;
    }

    public int getSupplyid()
    {
      return this.supplyId;
    }

    public void setBrand(String brand)
    {
      this.brand = brand;
    }

    public void setBrandid(String brandId)
    {
      this.brandId = brandId;
    }

    public void setChestcardnumber(String chestcardNumber)
    {
      this.chestcardNumber = chestcardNumber;
    }

    public void setMobile(String mobile)
    {
      this.mobile = mobile;
    }

    public void setShopname(String shopName)
    {
      this.shopName = shopName;
    }

    public void setShopid(int shopId)
    {
      this.shopId = shopId;
    }

    public void setSupplyname(String supplyName)
    {
      this.supplyName = supplyName;
    }

    public void setSupplyid(int supplyId)
    {
      this.supplyId = supplyId;
    }
  }
}
