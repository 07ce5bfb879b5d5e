/*
 * Holds a single public URL string, set once by the constructor.
 */
package com.beltatro.android_m.umeng.bean;

public class UMData {

   public UMData(String url){
       this.url = url;
   }

    public String url;
}
