package unnamed;

import com.app.readbook.bean.ReadCode;

/**
 * isFlag: buy the following chapters too, without asking.
 */
public interface BuyChapterListener {
    void onBuy(ReadCode read, boolean isFlag);
}
