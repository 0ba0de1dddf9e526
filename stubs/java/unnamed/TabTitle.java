// Stands in for VerticalTabLayout's tab title as TabAdapter names it.
package unnamed;

public class TabTitle extends TabTitleItem {
    TabTitle(String content, int selectedColor, int normalColor) {
        super(content, selectedColor, normalColor);
    }

    public static class Builder {
        private String content;
        private int selectedColor;
        private int normalColor;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setColors(int selectedColor, int normalColor) {
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
            return this;
        }

        public TabTitle build() {
            return new TabTitle(content, selectedColor, normalColor);
        }
    }
}
