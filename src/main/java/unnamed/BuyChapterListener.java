package unnamed;

import com.app.readbook.bean.ReadCode;

/**
 * autoBuy: buy the following chapters too, without asking.
 */
public interface BuyChapterListener {
    /**
     * read is the same ReadCode the dialog was built with.
     */
    void onBuy(ReadCode read, boolean autoBuy);
}
