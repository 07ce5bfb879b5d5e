package events;

/**
 * 关闭确认订单页
 */
public class OrderCloseEvent {
}
