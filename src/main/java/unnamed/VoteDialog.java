/*
 * Builds a voting dialog for one book. Its mode must be set through setVoteType before the view is
 * created, and it picks the title, the balance line and the input: radio buttons for counts, or
 * amount tiles for rewards. The chosen count starts at 1, or at 100 in reward mode, and changes
 * with the user's picks. Pressing the vote button hands the mode and the current count to the
 * listener, if one is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.bean.BookDetailData;
import com.app.readbook.bean.User;
import com.app.readbook.ui.views.BookDetailDSView;
import com.app.readbook.utils.AppUtils;

/**
 * Gives a book recommendation votes (type 0; the last choice, 10, means all that are left),
 * monthly tickets (1) or a reward in 爱读币 (2, picked on the amount tiles).
 */
public class VoteDialog extends BaseDialogFragment {
    private static final String[] NAMES = {"推荐票", "月票", "打赏"};
    private final BookDetailData.Book book;
    /**
     * Indexes NAMES, so only 0, 1 and 2 are valid; any other value makes onCreateView throw.
     */
    private int voteType;
    private int count = 1;
    private VoteCallback voteListener;

    public VoteDialog(BookDetailData.Book book) {
        this.book = book;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public void setVoteListener(VoteCallback voteListener) {
        this.voteListener = voteListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_vote, container, false);
        ((TextView) v.findViewById(R.id.tv_vote_title)).setText("《" + book.getName() + "》" + NAMES[voteType]);
        User user = AppUtils.getUserInfo();
        // With no user the balance reads "0". Otherwise mode 0 shows today's vote count, mode 1
        // the surplus-ticket string, and mode 2 the balance followed by the 爱读币 unit.
        String have = user == null ? "0" : voteType == 0 ? "" + user.today_vote_num : voteType == 1 ? user.surplus_ticket : user.balance + "爱读币";
        ((TextView) v.findViewById(R.id.tv_vote_have)).setText("我的" + NAMES[voteType].replace("打赏", "余额") + "：" + have);
        RadioGroup counts = v.findViewById(R.id.rg_vote);
        BookDetailDSView amounts = v.findViewById(R.id.ds_vote);
        if (voteType == 2) {
            counts.setVisibility(View.GONE);
            count = 100;
            amounts.setOnAmountClickListener(amount -> count = amount);
        } else {
            amounts.setVisibility(View.GONE);
            ((RadioButton) v.findViewById(R.id.rb_vote_10)).setText(voteType == 0 ? "全部" : "10");
            // Any checked id other than the 2, 5 and 10 buttons, including the first button, maps
            // to 1.
            counts.setOnCheckedChangeListener((group, id) ->
                    count = id == R.id.rb_vote_2 ? 2 : id == R.id.rb_vote_5 ? 5 : id == R.id.rb_vote_10 ? 10 : 1);
        }
        v.findViewById(R.id.bt_vote).setOnClickListener(view -> {
            if (voteListener != null) {
                voteListener.onVote(voteType, count);
            }
        });
        return v;
    }
}
