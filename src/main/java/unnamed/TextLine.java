package unnamed;

/**
 * One line of a page; null text is the gap after a paragraph.
 */
public class TextLine {
    /**
     * Readers must test for null before measuring or drawing it.
     */
    public String text;

    public TextLine(String text) {
        this.text = text;
    }
}
