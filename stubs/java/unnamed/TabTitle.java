// Stands in for VerticalTabLayout's tab title: its text and its selected and normal colours.
package unnamed;

public class TabTitle {
    public final String content;
    public final int selectedColor;
    public final int normalColor;

    TabTitle(String content, int selectedColor, int normalColor) {
        this.content = content;
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    /**
     * Unset colours stay 0, unlike VerticalTabLayout's builder, which starts from default colours.
     */
    public static class Builder {
        private String content;
        private int selectedColor;
        private int normalColor;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setTextColor(int selectedColor, int normalColor) {
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
            return this;
        }

        public TabTitle build() {
            return new TabTitle(content, selectedColor, normalColor);
        }
    }
}
