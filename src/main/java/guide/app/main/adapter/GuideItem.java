/*
 * Holds one row's data for ItemAdapter: image and image2 are drawable resource IDs passed to
 * setImageResource, and the three strings go into TextViews.
 */
package guide.app.main.adapter;

/**
 * One guide entry: a title, a picture, the text, more text and a second picture.
 */
public class GuideItem {

    public final String title;
    public final int image;
    public final String text;
    public final String moreText;
    public final int image2;

    public GuideItem(String title, int image, String text, String moreText, int image2){
        this.title = title;
        this.image = image;
        this.text = text;
        this.moreText = moreText;
        this.image2 = image2;
    }
}
