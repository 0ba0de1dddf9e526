package unnamed;

/**
 * Hears a tap on a section head (its "more" or refresh); gets the section's type.
 */
public interface HomeHeadCallback {
    /**
     * The section's type comes as text, not as an index.
     */
    void onHeadClick(String type);
}
