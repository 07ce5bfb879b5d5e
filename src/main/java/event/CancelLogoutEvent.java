package event;

/**
 * 用户在登录失效的对话框里选择了取消
 */
public class CancelLogoutEvent {
}
