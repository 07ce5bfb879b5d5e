/*
 * Mutable holder pairing a long offset with an int count; the fields are public, so the getters
 * and setters are only one way to reach them.
 */
package app.holder;

public class Position {

    public long offset;
    public int count;

    public Position(long offset, int count) {
        this.offset  = offset;
        this.count = count;
    }

    public void setOffset(long offset){
        this.offset = offset;
    }

    public long getOffset(){
        return offset;
    }

    public void setCount(int count){
        this.count = count;
    }

    public int getCount(){
        return count;
    }
}
