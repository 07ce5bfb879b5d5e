/*
 * Reply of a product SKU lookup in Gson form: data.productSkus is filled from the JSON key
 * "result" through @SerializedName and holds BrandDetailBean entries, while code and errorMessage
 * are kept as sent.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindProductSkuBean
{
  private String code;
  public Data data;
  private String errorMessage;

  public Data getData()
  {
    return this.data;
  }

  public String getErrorMessage()
  {
    return this.errorMessage;
  }

  public class Data
  {
    @SerializedName("result")
    private List<BrandDetailBean> productSkus;

    public Data()
    {
    }

    public List<BrandDetailBean> getProductSkus()
    {
      return this.productSkus;
    }
  }
}
