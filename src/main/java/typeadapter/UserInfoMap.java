package typeadapter;

import java.util.HashMap;

/**
 * 回传页面的用户信息：用户实体的各字段加上 token
 */
public class UserInfoMap extends HashMap<String, Object> {
}
