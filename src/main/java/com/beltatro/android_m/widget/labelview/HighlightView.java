package com.beltatro.android_m.widget.labelview;

/**
 * 图片上可编辑贴图的高亮框。本应用只在图上放标签，不放贴图，所以不会生成它
 */
public class HighlightView {
}
