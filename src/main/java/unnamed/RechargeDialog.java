/*
 * Bottom sheet that lets a reader pick how many chapters to buy after a given position and hands
 * the chosen Book2 list to a ChapterDownloadListener. onCreateView inflates the layout, and
 * bindViews wires the radio group and confirm button, then calls loadData. loadData reads chapter
 * lists from AppDatabase on the calling thread, sums their prices and fills the text views through
 * updateTexts. The radio choice sets selectedType and selectedAmount, and the confirm button
 * checks login state and balance before dispatching the list for that type.
 */
package unnamed;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.readbook.R;
import com.app.readbook.bean.User;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.utils.AppUtils;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeDialog extends BaseDialogFragment {

    /**
     * Set in onCreate from the arguments; both are passed to every chapter query.
     */
    public int sourceType;
    public long sourceId;

    public NestedRadioGroup amountGroup;
    public NestedRadioLayout defaultAmountLayout;
    public Button confirmButton;

    public TextView smallPackTotalView;
    public TextView mediumPackTotalView;
    public TextView largePackTotalView;
    public TextView balanceView;
    public TextView selectedAmountView;

    /**
     * 0 is the default and 1 to 3 the 20, 100 and 10000 packs; the custom choice never changes it.
     */
    public int selectedType = 0;

    /**
     * These start empty, so the pack lists stay empty, and their totals 0, when no user is logged
     * in.
     */
    public List<Book2> allItems = new ArrayList<>();
    public List<Book2> items20 = new ArrayList<>();
    public List<Book2> items100 = new ArrayList<>();
    public List<Book2> items10000 = new ArrayList<>();

    public long total20 = 0;
    public long total100 = 0;
    public long total10000 = 0;
    public long userBalance = 0;
    /**
     * Price total of the selected pack, compared against userBalance on confirm; 0 for the default
     * choice.
     */
    public long selectedAmount = 0;

    public ChapterDownloadListener listener;

    public RechargeDialog() {
    }

    /**
     * onCreate reads these arguments without a null check, so this constructor is the one that
     * sets up a usable dialog.
     */
    public RechargeDialog(int sourceType, long sourceId) {
        Bundle args = new Bundle();
        args.putInt("sourceType", sourceType);
        args.putLong("sourceId", sourceId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The book and chapter come from the arguments, which a recreated dialog keeps.
        sourceType = getArguments().getInt("sourceType");
        sourceId = getArguments().getLong("sourceId");
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.dialog_download, null);
        bindViews(v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside dismisses. The window is pinned to the bottom and stretched to the
        // screen's pixel width while keeping its layout height.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void loadData() {
        // Unpaid chapters after sourceId load for everyone; the balance and pack lists load only
        // when the session token is non-empty.
        allItems = AppDatabase.getInstance().chapterDao().getUnpaidChaptersAfter(sourceType, sourceId);
        if (UserSession.token != null && UserSession.token.length() > 0) {
            User user = AppUtils.getUserInfo();
            if (user != null) {
                userBalance = user.balance;
            }

            // The three pack lists differ only in the final argument, 20, 100 or 10000.
            items20 = AppDatabase.getInstance().chapterDao().getPendingContentAfter(sourceType, sourceId, 20);
            items100 = AppDatabase.getInstance().chapterDao().getPendingContentAfter(sourceType, sourceId, 100);
            items10000 = AppDatabase.getInstance().chapterDao().getPendingContentAfter(sourceType, sourceId, 10000);
        }

        if (items20 != null) {
            // Each total sums getPrice over its list. Three chapters priced 10, 12 and 8 give
            // total20 = 30, shown as 30 followed by the coin label.
            total20 = items20.stream().mapToLong(Book2::getPrice).sum();
        }

        if (items100 != null) {
            total100 = items100.stream().mapToLong(Book2::getPrice).sum();
        }

        if (items10000 != null) {
            total10000 = items10000.stream().mapToLong(Book2::getPrice).sum();
        }
        updateTexts();
    }

    private void bindViews(View v) {

        amountGroup = v.findViewById(R.id.amountGroup);
        defaultAmountLayout = v.findViewById(R.id.defaultAmountLayout);
        confirmButton = v.findViewById(R.id.confirmButton);

        smallPackTotalView = v.findViewById(R.id.smallPackTotalView);
        mediumPackTotalView = v.findViewById(R.id.mediumPackTotalView);
        largePackTotalView = v.findViewById(R.id.largePackTotalView);
        balanceView = v.findViewById(R.id.balanceView);
        selectedAmountView = v.findViewById(R.id.selectedAmountView);

        // This is checked before the change listener is attached, so the initial choice does not
        // run the switch and selectedType stays 0.
        defaultAmountLayout.setChecked(true);

        amountGroup.setOnCheckedChangeListener(new NestedRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestedRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.defaultAmountLayout: {
                        selectedAmount = 0;
                        selectedType = 0;
                        break;
                    }
                    case R.id.smallPackLayout: {
                        selectedAmount = total20;
                        selectedType = 1;
                        break;
                    }
                    case R.id.mediumPackLayout: {
                        selectedAmount = total100;
                        selectedType = 2;
                        break;
                    }
                    case R.id.largePackLayout: {
                        selectedAmount = total10000;
                        selectedType = 3;
                        break;
                    }
                    // The custom choice fires the listener at once with all unpaid chapters and
                    // type 4, leaving selectedAmount and selectedType as they were.
                    case R.id.customAmountLayout: {
                        if (listener != null) {
                            listener.onChaptersSelected(allItems, 4);
                        }
                        break;
                    }
                }
                updateTexts();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing.
                if (listener != null) {
                    if (UserSession.token != null && UserSession.token.length() > 0) {
                        // A balance of 50 with the 100 pack totalling 80 shows the
                        // insufficient-balance message and dispatches nothing.
                        if (selectedAmount > userBalance) {
                            showMessage("余额不足请先充值");
                        } else {
                            switch (selectedType) {
                                case 1: {
                                    listener.onChaptersSelected(items20, selectedType);
                                    break;
                                }
                                case 2: {
                                    listener.onChaptersSelected(items100, selectedType);
                                    break;
                                }
                                case 3: {
                                    listener.onChaptersSelected(items10000, selectedType);
                                    break;
                                }
                                default: {
                                    listener.onChaptersSelected(allItems, selectedType);
                                    break;
                                }
                            }
                        }
                    } else {
                        // Logged-out users may confirm only the default choice; any pack shows the
                        // login prompt instead.
                        if (selectedType > 0) {
                            showMessage("请先进行登录");
                        } else {
                            listener.onChaptersSelected(allItems, selectedType);
                        }
                    }
                }
            }
        });
        // Runs last, because updateTexts writes into the views bound above.
        loadData();
    }

    /**
     * Must be set before the user interacts. Until then, choices update the texts, but confirm and
     * the custom choice send nothing.
     */
    public void setListener(ChapterDownloadListener listener) {
        this.listener = listener;
    }


    private void updateTexts() {
        smallPackTotalView.setText(total20 + "爱读币");
        mediumPackTotalView.setText(total100 + "爱读币");
        largePackTotalView.setText(total10000 + "爱读币");
        // Balance and selected amount appear as bare numbers, without the coin label the pack
        // totals carry.
        balanceView.setText("" + userBalance);
        selectedAmountView.setText("" + selectedAmount);
    }

}
