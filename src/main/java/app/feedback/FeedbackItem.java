package app.feedback;

/**
 * One picture of a feedback list: its position and its address.
 */
public class FeedbackItem {

    public int index;
    public String imageUrl;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
