/*
 * Routes push-notification actions to handler objects keyed by string. init builds the single
 * router once with the application context and instantiates each class in handlerClasses under its
 * getKey value. handlePushMessage parses a message body with Gson and passes the custom or url
 * field to openAction. dispatchAction turns that into an action key and a JSON parameter object,
 * and dispatch looks up the handler and calls handle. init must run before openAction or
 * handlePushMessage, since both use the static instance.
 */
package app.push.action;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.beltatro.android_m.umeng.bean.UMPushBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action路由
 */

public class ActionRouter {
  /**
   * Set only by init, and the router it stores holds the application context.
   */
  @SuppressLint("StaticFieldLeak")
  public static ActionRouter instance = null;

  /**
   * Classes instantiated reflectively by registerHandlers, so each needs an accessible no-argument
   * constructor.
   */
  public static final List<Class<? extends ActionHandler>> handlerClasses =
      new ArrayList<Class<? extends ActionHandler>>() {
        {
          add(SearchActionHandler.class);
          add(H5ActionHandler.class);
        }
      };

  public final Context appContext;
  /**
   * Keyed by each handler's getKey value, so a later class with the same key replaces an earlier
   * one.
   */
  public Map<String, ActionHandler> handlers = new HashMap<>(handlerClasses.size());

  public static ActionRouter getInstance() {
    return instance;
  }

  public ActionRouter(Context context) {
    this.appContext = context;
  }

  private void registerHandlers() {
    for (Class<? extends ActionHandler> clazz : handlerClasses) {
      try {
        // A class that cannot be instantiated is skipped after printing its stack trace, leaving
        // its key without a handler.
        ActionHandler handler = clazz.newInstance();
        handlers.put(handler.getKey(), handler);
      } catch (InstantiationException | IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }

  public static void init(Context context) {
    if (instance == null) {
      instance = new ActionRouter(context.getApplicationContext());
      instance.registerHandlers();
    }
  }

  private boolean dispatch(String action, JSONObject parameters) {
    // An unknown action key yields false instead of an exception.
    if (!handlers.containsKey(action)) {
      return false;
    }

    return handlers.get(action).handle(appContext, parameters);
  }

  private boolean dispatchAction(String afterOpen, String parameter) {
    // For go_custom the parameter is JSON text whose action field picks the handler, and the whole
    // object, action included, is passed on. A missing action field or bad JSON gives false.
    if ("go_custom".equals(afterOpen)) {
      try {
        JSONObject parametersObject = new JSONObject(parameter);
        String action = parametersObject.getString("action");
        return dispatch(action, parametersObject);
      } catch (JSONException e) {
        return false;
      }
    } else if ("go_url".equals(afterOpen)) {
      try {
        // For go_url the raw URL is wrapped as a url field and sent to the h5 handler.
        JSONObject parameterObject = new JSONObject();
        parameterObject.put("url", parameter);
        return dispatch("h5", parameterObject);
      } catch (JSONException e) {
        return false;
      }
    } else {
      return false;
    }
  }

  public static boolean openAction(String afterOpen, String custom) {
    return instance.dispatchAction(afterOpen, custom);
  }

  public static void handlePushMessage(String messageBody) {
    try {
      UMPushBean.BodyBean body = new Gson().fromJson(messageBody, UMPushBean.BodyBean.class);
      if (body == null) {
        return;
      }

      // Only these two after_open values are acted on, and each reads a different body field.
      if ("go_custom".equals(body.after_open)) {
        openAction(body.after_open, body.custom);
      } else if ("go_url".equals(body.after_open)) {
        openAction(body.after_open, body.url);
      }
    } catch (Exception e) {
      // 推送内容无法解析时忽略
    }
  }
}
