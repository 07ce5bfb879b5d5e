/*
 * Immutable event holding one int, fixed in the constructor.
 */
package event;

/**
 * 购物车里的商品总件数变了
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
