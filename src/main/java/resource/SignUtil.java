/*
 * The key is appended with no separator, so sign("a", "b") and sign("ab", "") hash the same bytes.
 */
package resource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：内容与密钥拼接后的 MD5（十六进制小写）
 */
public class SignUtil {

    /**
     * 无法计算摘要时返回 null
     */
    public static String sign(String content, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((content + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads bytes below 16 with a zero and prints negative bytes unsigned, giving
                // 32 characters in all.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
