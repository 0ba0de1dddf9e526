/*
 * Receives four strings, fraction, contents, bookid and cover, through onSelect.
 */
package unnamed;

public interface OnBookSelectListener {
    void onSelect(String fraction, String contents, String bookid, String cover);
}
