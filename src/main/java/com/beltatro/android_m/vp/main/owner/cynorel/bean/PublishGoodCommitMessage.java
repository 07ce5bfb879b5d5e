/*
 * Collects what is submitted when publishing a good: uploaded files, text content, guide, shop,
 * brand, SKU, category and supply ids and names, three selection flags and a floor. Every field is
 * a public String except uploadFile, a raw ArrayList that accepts any element type.
 */
package com.beltatro.android_m.vp.main.owner.cynorel.bean;

import java.util.ArrayList;

public class PublishGoodCommitMessage
{
  public String brandName;
  public String brandSid;
  public String categoryName;
  public String categorySid;
  public String content;
  public String floor;
  public String guideNo;
  /**
   * The isSelect flags are Strings, not booleans, so they hold whatever text the caller passes.
   */
  public String isSelectOnline;
  public String isSelectStores;
  public String isSelectTianmao;
  public String nickName;
  public String productSku;
  public String shopName;
  public String shopSid;
  public String supplySid;
  public ArrayList uploadFile;

  public PublishGoodCommitMessage()
  {
  }

  /**
   * Parameter order differs from field order (uploadFile and content first, floor last), so
   * positional callers must follow this signature; the list reference is stored as passed, with no
   * checks.
   */
  public PublishGoodCommitMessage(ArrayList uploadFile, String content, String guideNo, String nickName, String shopSid, String shopName, String brandSid, String brandName, String productSku, String categorySid, String categoryName, String supplySid, String isSelectStores, String isSelectOnline, String isSelectTianmao, String floor)
  {
    this.uploadFile = uploadFile;
    this.content = content;
    this.guideNo = guideNo;
    this.nickName = nickName;
    this.shopSid = shopSid;
    this.shopName = shopName;
    this.brandSid = brandSid;
    this.brandName = brandName;
    this.productSku = productSku;
    this.categorySid = categorySid;
    this.categoryName = categoryName;
    this.supplySid = supplySid;
    this.isSelectStores = isSelectStores;
    this.isSelectOnline = isSelectOnline;
    this.isSelectTianmao = isSelectTianmao;
    this.floor = floor;
  }
}
