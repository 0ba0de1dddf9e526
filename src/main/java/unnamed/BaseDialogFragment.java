package unnamed;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    /**
     * voteType 0 recommend, 1 monthly ticket, 2 reward; count how many (10 = all recommendations).
     */
    public interface VoteCallback {
        void onVote(int voteType, int count);
    }

    /**
     * Call this only while the fragment is attached, since getActivity() is null otherwise.
     */
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
