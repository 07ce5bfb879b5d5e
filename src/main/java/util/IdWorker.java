package util;

/**
 * Makes ids that are unique and rising within the process: the current milliseconds shifted left,
 * with a running sequence in the low bits.
 */
public class IdWorker {
    public static final int SEQUENCE_BITS = 12;

    public long lastId;

    public synchronized long nextId() {
        long id = System.currentTimeMillis() << SEQUENCE_BITS;
        lastId = id > lastId ? id : lastId + 1;
        return lastId;
    }
}
