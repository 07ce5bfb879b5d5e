package app.guide;

import com.google.gson.annotations.SerializedName;

/**
 * 一个普通的实体类,封装两个字符串
 */

public class TextPair {

    /**
     * Both fields are public and stay null until set. A reply of the code/errorMessage shape (the
     * guide's add to cart) fills them as name and value.
     */
    @SerializedName(value = "name", alternate = "code")
    public String name;
    @SerializedName(value = "value", alternate = "errorMessage")
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
