package orderitem;

/**
 * 个人发票
 */
public interface InvoiceRecipient extends Invoice {
}
