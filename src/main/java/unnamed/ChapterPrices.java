/*
 * Reads a chapter's price as a long through Book2's getPrice.
 */
package unnamed;

import java.util.function.ToLongFunction;

public class ChapterPrices {
    public static final ToLongFunction<Book2> priceOf = Book2::getPrice;
}
