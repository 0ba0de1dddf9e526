// Stands in for MagicIndicator's title type as TitleAdapter names it.
package unnamed;

public interface PagerTitleView extends IPagerTitleView {
}
