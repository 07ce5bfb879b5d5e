package app.push.action;

import android.content.Context;

import org.json.JSONObject;

/**
 * Action执行器接口
 */

public interface ActionHandler {
  /**
   * 处理Action
   *
   * @param context     上下文
   * @param parameters  参数
   *
   * @return true 处理成功，false 处理失败
   */
  boolean handle(Context context, JSONObject parameters);
  
  /**
   * 返回处理的key
   *
   * @return 处理的key
   */
  String getKey();
}
