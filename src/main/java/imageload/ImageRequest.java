package imageload;

import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

/**
 * Request with a url and target view, plus an error image id and a shape transformation. Build it
 * through Builder so the required fields are checked.
 */
public class ImageRequest extends app.image.loader.ImageRequest {

    //加载错误时显示的图片
    public int errorResId;
    //图片形状转化参数
    public Transformation transformation;


    /**
     * Copies the builder's values once, so later setter calls on that builder do not change this
     * request.
     */
    public ImageRequest(Builder builder) {
        url = builder.url;
        imageView = builder.target;
        width = builder.placeholderResId;
        height = builder.fallbackResId;
        errorResId = builder.errorResId;
        transformation = builder.transformation;
    }


    /**
     * Gets error res id.
     *
     * @return the error res id
     */
    public int getErrorResId() {
        return errorResId;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    /**
     * Every setter returns the same builder for chaining, and none of them checks its value. Ids
     * left unset stay 0.
     */
    public static final class Builder {

        public String url;
        public ImageView target ;
        public int placeholderResId;
        public int fallbackResId;
        public int errorResId;
        public Transformation transformation;

        public Builder() {}

        /**
         * sets the url of the request
         *
         * @param url the url to load the image from
         * @return the builder for chaining
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFallbackResId(int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }

        public Builder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * sets the target of the request
         *
         * @param target the view which the drawable will set to
         * @return the builder for chaining
         */
        public Builder setTarget(ImageView target) {
            this.target = target;
            return this;
        }

        public Builder setErrorResId(int resId) {
            this.errorResId = resId;
            return this;
        }

        public Builder setTransformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * build the request
         *
         * @return request
         */
        public ImageRequest build() {
            // A null url or a null target view makes build throw IllegalStateException, and no
            // request is created.
            if (this.url == null){
                throw new IllegalStateException("url is required");
            }
            if (this.target == null){
                throw new IllegalStateException("imageview is required");
            }
            return new ImageRequest(this);
        }
    }
    public static Builder newBuilder() {
        return new Builder();
    }

}
