package typeadapter;

/**
 * 无需支付（0 元）订单提交的结果
 */
public class NoPaymentResult {
}
