package event;

/**
 * 购物车商品件数
 */
public class CartCountEvent {
    public final int count;

    public CartCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
