package barcode;

/**
 * Immutable 2D point. equals compares both coordinates with ==, and hashCode mixes their float bit
 * patterns.
 */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final boolean equals(Object other) {
        if (other instanceof Point) {
            Point point = (Point) other;
            return x == point.x && y == point.y;
        }
        return false;
    }

    public final int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    public final String toString() {
        return "(" + x + ',' + y + ')';
    }

    /**
     * Reorders the first three entries in place to A, B, C, where B is the point opposite the
     * longest side. Example: for A (0,1), B (0,0), C (1,0) the cross product is 1, so A and C
     * stay.
     */
    public static void orderPoints(Point[] patterns) {
        // Needs at least three entries; only the first three are read or written.
        float zeroOneDistance = distance(patterns[0], patterns[1]);
        float oneTwoDistance = distance(patterns[1], patterns[2]);
        float zeroTwoDistance = distance(patterns[0], patterns[2]);
        Point pointA;
        Point pointB;
        Point pointC;
        // Assume one closest to other two is B; A and C will just be guesses at first
        if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance) {
            pointB = patterns[0];
            pointA = patterns[1];
            pointC = patterns[2];
        } else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance) {
            pointB = patterns[1];
            pointA = patterns[0];
            pointC = patterns[2];
        } else {
            pointB = patterns[2];
            pointA = patterns[0];
            pointC = patterns[1];
        }
        // Use cross product to figure out whether A and C are correct or flipped.
        // This asks whether BC x BA has a positive z component, which is the arrangement
        // we want for A, B, C. If it's negative, then we've got it flipped around and
        // should swap A and C.
        if (crossProductZ(pointA, pointB, pointC) < 0.0f)  {
            Point temp = pointA;
            pointA = pointC;
            pointC = temp;
        }
        // On ties in the distance tests, the earlier branch decides B.
        patterns[0] = pointA;
        patterns[1] = pointB;
        patterns[2] = pointC;
    }

    public static float distance(Point pattern1, Point pattern2) {
        return com.google.zxing.common.detector.MathUtils.distance(pattern1.x, pattern1.y, pattern2.x, pattern2.y);
    }
    /**
     * Z of (C - B) x (A - B). It is zero when the three points are collinear.
     */
    public static float crossProductZ(Point pointA, Point pointB, Point pointC) {
        float bX = pointB.x;
        float bY = pointB.y;
        return ((pointC.x - bX) * (pointA.y - bY)) - ((pointC.y - bY) * (pointA.x - bX));
    }
}
