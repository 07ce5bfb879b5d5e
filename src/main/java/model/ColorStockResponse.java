/*
 * Plain public-field holders that mirror the JSON nesting, code then data.result.items, with one
 * ColorStockItem per SKU carrying its color and size text.
 */
package model;

import java.util.List;

/**
 * 商品颜色尺码库存的返回：code 为 A00000 即有库存，data.result.items 每项为一个颜色与规格
 */
public class ColorStockResponse {
    public String code;
    public Data data;

    public static class Data {
        public Result result;
    }

    public static class Result {
        public List<ColorStockItem> items;
    }

    /**
     * 一个 SKU：颜色与规格（逗号分隔，最后一段为尺码）
     */
    public static class ColorStockItem {
        public String color;
        public String sizeInfo;

        public String getColor() {
            return color;
        }

        public String getSizeInfo() {
            return sizeInfo;
        }
    }
}
