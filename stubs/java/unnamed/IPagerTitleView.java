// Stands in for MagicIndicator's title type (CommonNavigatorAdapter's titles).
package unnamed;

/**
 * Lacks onSelected and onDeselected, which MagicIndicator's IPagerTitleView also declares.
 */
public interface IPagerTitleView {
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
