package app.model;

/**
 * Ranks 0 to 10 alternate unflagged (even) and flagged (odd), plus a flagged copy of rank 10.
 */
public class Tier {

    public static final Tier LEVEL_0 = new Tier(0, false);
    public static final Tier LEVEL_1 = new Tier(1, true);
    public static final Tier LEVEL_2 = new Tier(2, false);
    public static final Tier LEVEL_3 = new Tier(3, true);
    public static final Tier LEVEL_4 = new Tier(4, false);
    public static final Tier LEVEL_5 = new Tier(5, true);
    public static final Tier LEVEL_6 = new Tier(6, false);
    public static final Tier LEVEL_7 = new Tier(7, true);
    public static final Tier LEVEL_8 = new Tier(8, false);
    public static final Tier LEVEL_9 = new Tier(9, true);
    public static final Tier LEVEL_10 = new Tier(10, false);
    public static final Tier LEVEL_10_FLAGGED = new Tier(10, true);

    /**
     * Index equals rank for 0 to 10, so index 11 is LEVEL_10_FLAGGED.
     */
    public static final Tier[] LEVELS = new Tier[] {
            LEVEL_0, LEVEL_1,
            LEVEL_2, LEVEL_3,
            LEVEL_4, LEVEL_5,
            LEVEL_6, LEVEL_7,
            LEVEL_8, LEVEL_9,
            LEVEL_10, LEVEL_10_FLAGGED
    };

    public final int rank;
    public final boolean flagged;

    public Tier(int rank, boolean flagged) {
        this.rank = rank;
        this.flagged = flagged;
    }

    /// Return the entry after this rank in LEVELS. A flagged tier returns itself.
    public Tier next() {
        if (!flagged) {
            // Example: LEVEL_4 gives LEVELS[5], LEVEL_5; LEVEL_10 gives LEVELS[11],
            // LEVEL_10_FLAGGED.
            return LEVELS[rank + 1];
        } else {
            return this;
        }
    }

    /// Return the entry before this rank in LEVELS if it is unflagged, else LEVEL_0. An unflagged tier returns itself.
    public Tier previous() {
        if (flagged) {
            // Example: LEVEL_3 gives LEVEL_2. LEVEL_10_FLAGGED reads LEVEL_9, which is flagged, so
            // it falls through to LEVEL_0.
            Tier prev = LEVELS[rank - 1];
            if (!prev.flagged) {
                return prev;
            }
        } else {
            return this;
        }
        return LEVEL_0;
    }

    /// True if our rank is lower than other's, or equal to it while we are unflagged or LEVEL_9.
    public boolean isBefore(Tier other) {
        // This is an identity check, so a new Tier(9, true) does not get the LEVEL_9 exception.
        return (rank < other.rank) || ((!flagged || LEVEL_9 == this) && (rank == other.rank));
    }

}
