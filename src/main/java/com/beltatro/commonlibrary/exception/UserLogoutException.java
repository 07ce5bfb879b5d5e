package com.beltatro.commonlibrary.exception;

/**
 * 登录失效：通过 EventBus 发给应用弹出重新登录框，同时交给请求的错误处理
 */
public class UserLogoutException extends RuntimeException {
}
