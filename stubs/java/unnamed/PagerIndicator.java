// Stands in for MagicIndicator's indicator type as TitleAdapter names it.
package unnamed;

public interface PagerIndicator extends IPagerIndicator {
}
