/*
 * Two cache subdirectory paths, fixed at class load, so AppLike's context must exist first;
 * nothing here creates the folders.
 */
package di;

import com.beltatro.android_m.core.AppLike;

import java.io.File;

/**
 * 应用的本地目录：压缩后待上传的图片存放在 imageDir，拍照的图片存放在 cameraDir
 */
public class AppDirs {
    public static final File imageDir = new File(AppLike.getContext().getCacheDir(), "images");
    public static final File cameraDir = new File(AppLike.getContext().getCacheDir(), "camera");
}
