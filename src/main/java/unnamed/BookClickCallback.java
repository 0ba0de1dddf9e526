package unnamed;

/**
 * Hears a tap on a book of a home section; the grids' adapters take it as their listener.
 */
public interface BookClickCallback extends OnBookClickListener {
}
