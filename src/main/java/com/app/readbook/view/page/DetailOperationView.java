/*
 * The constructor inflates the menu, collects four panels, routes twelve clickable ids to onClick
 * and builds one colour swatch per PageLoader theme. setData must come before initMenuList, since
 * bookId picks both the chapters and the reading record. initMenuList reloads chapters and saved
 * settings and refreshes every control from them. Chapter jumps from the list, the progress bar
 * and the pre/next buttons all go through select. Settings edits from swatches, brightness, font
 * and mode all go through change.
 */
package com.app.readbook.view.page;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.readbook.R;
import com.app.readbook.database.AppDatabase;
import com.app.readbook.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.Book2;
import unnamed.ReadSettingsData;
import unnamed.RedSettingInfo;

/**
 * The reader's bottom menu: catalogue, progress, brightness and settings (background, font size,
 * page mode) panels, listen and add to shelf. A changed setting goes to the listener with the
 * saved settings and that one change, and is saved after.
 */
public class DetailOperationView extends LinearLayout implements View.OnClickListener {

    public interface IDetailOperationView {
        void onDetailOperationViewChange(ReadSettingsData data);

        void onSelectChapter(long chapterId);

        void addBookShelf();

        void onListenBook();
    }

    /**
     * Null until setListener and again after close; select and change skip the call when it is
     * null.
     */
    private IDetailOperationView listener;
    private Activity activity;
    /**
     * Keys the chapter query and the reading record looked up with AppUtils.getHistoryBook.
     */
    private int bookId;
    /**
     * Replaced on every initMenuList; index i is both catalogue row i and progress value i.
     */
    private List<Book2> chapters = new ArrayList<>();
    /**
     * Index into chapters of the chapter last read, or 0 when none matches.
     */
    private int chapterIndex;
    /**
     * Index 0 is the catalogue, 1 progress, 2 brightness, 3 settings; onClick maps the four menu
     * ids to these positions.
     */
    private final View[] panels;
    private final TextView tvTitle, tvChapter, tvFont, tvMode0, tvMode1;
    private final ListView lvCatalog;
    private final SeekBar sbProgress, sbLight;
    private final LinearLayout llThemes;

    public DetailOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_detail_operation, this);
        panels = new View[]{findViewById(R.id.ll_dov_catalog), findViewById(R.id.ll_dov_progress),
                findViewById(R.id.ll_dov_light), findViewById(R.id.ll_dov_set)};
        tvTitle = findViewById(R.id.tv_dov_title);
        tvChapter = findViewById(R.id.tv_dov_chapter);
        tvFont = findViewById(R.id.tv_dov_font);
        tvMode0 = findViewById(R.id.tv_dov_mode_0);
        tvMode1 = findViewById(R.id.tv_dov_mode_1);
        lvCatalog = findViewById(R.id.lv_dov_catalog);
        sbProgress = findViewById(R.id.sb_dov_progress);
        sbLight = findViewById(R.id.sb_dov_light);
        llThemes = findViewById(R.id.ll_dov_themes);
        for (int id : new int[]{R.id.tv_dov_menu_catalog, R.id.tv_dov_menu_progress, R.id.tv_dov_menu_light,
                R.id.tv_dov_menu_set, R.id.tv_dov_menu_listen, R.id.tv_dov_menu_shelf, R.id.tv_dov_pre,
                R.id.tv_dov_next, R.id.tv_dov_font_minus, R.id.tv_dov_font_plus, R.id.tv_dov_mode_0, R.id.tv_dov_mode_1}) {
            // Every id shares onClick; its final else branch is reached only by the two mode ids.
            findViewById(id).setOnClickListener(this);
        }
        for (int i = 0; i < PageLoader.THEMES.length; i++) {
            TextView swatch = new TextView(context);
            // Column 0 of a theme row is the background colour resource and column 1 the text
            // colour.
            swatch.setBackgroundColor(getResources().getColor(PageLoader.THEMES[i][0]));
            swatch.setTextColor(getResources().getColor(PageLoader.THEMES[i][1]));
            swatch.setGravity(android.view.Gravity.CENTER);
            // The tag holds the theme index, which the click saves as bgColor.
            swatch.setTag(i);
            swatch.setOnClickListener(v -> {
                ReadSettingsData data = settings();
                data.bgColor = (Integer) v.getTag();
                change(data);
            });
            // Width 0 with weight 1 makes all swatches share the row equally.
            llThemes.addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The list position is the chapters index, because the names were added in the same order.
        lvCatalog.setOnItemClickListener((parent, view, position, id) -> select(position));
        // Acts only when the drag ends, so sliding across many chapters asks for one jump, to the
        // chapter at the bar's value.
        sbProgress.setOnSeekBarChangeListener(new Seek() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                select(seekBar.getProgress());
            }
        });
        sbLight.setOnSeekBarChangeListener(new Seek() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ReadSettingsData data = settings();
                // Clamped to at least 1: a drag to 0 saves 1.
                data.brightness = Math.max(1, seekBar.getProgress());
                change(data);
            }
        });
    }

    public void setListener(IDetailOperationView listener) {
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before initMenuList, which reads bookId.
     */
    public void setData(String title, int bookId) {
        tvTitle.setText(title);
        this.bookId = bookId;
    }

    public void hideAllMenuContent() {
        for (View panel : panels) {
            panel.setVisibility(GONE);
        }
    }

    public boolean isShowMenuContent() {
        for (View panel : panels) {
            if (panel.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brings the menu up to date: the book's chapters, the one being read, the saved settings.
     */
    public void initMenuList() {
        // Queried on the calling thread each time, replacing the previous list.
        chapters = AppDatabase.getInstance().chapterDao().getChapters(bookId);
        // Passing "0" means a book with no record yields 0, which selects the chapter whose id is
        // 0 if any, else index 0 stays.
        long current = AppUtils.getHistoryBook(String.valueOf(bookId), "0");
        List<String> names = new ArrayList<>();
        chapterIndex = 0;
        for (int i = 0; i < chapters.size(); i++) {
            Book2 chapter = chapters.get(i);
            // An unpaid-for chapter with no content shows its price: "Chapter 3" costing 5 becomes
            // "Chapter 3  5爱读币".
            names.add(chapter.chapterName + (chapter.content == null && chapter.chapterMoney > 0 ? "  " + chapter.chapterMoney + "爱读币" : ""));
            // No break, so if ids repeat the last match wins.
            if (chapter.chapterId == current) {
                chapterIndex = i;
            }
        }
        lvCatalog.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        // Guarded because get(0) would throw on an empty list.
        tvChapter.setText(chapters.isEmpty() ? "" : chapters.get(chapterIndex).chapterName);
        // The last index is the maximum; with no chapters it stays 0 instead of -1.
        sbProgress.setMax(Math.max(0, chapters.size() - 1));
        sbProgress.setProgress(chapterIndex);
        RedSettingInfo saved = AppPrefs.getRedSettingInfo();
        tvFont.setText(String.valueOf(saved.fontSize));
        sbLight.setProgress(saved.brightness);
        tvMode0.setSelected(saved.pageMode == 0);
        tvMode1.setSelected(saved.pageMode == 1);
        // The saved theme gets "✓"; the last theme shows "夜" unless it is the saved one.
        for (int i = 0; i < llThemes.getChildCount(); i++) {
            ((TextView) llThemes.getChildAt(i)).setText(i == saved.bgColor ? "✓" : i == PageLoader.THEMES.length - 1 ? "夜" : "");
        }
    }

    /**
     * Drops the host references, so later taps no longer call back; change still saves settings.
     */
    public void close() {
        listener = null;
        activity = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dov_menu_catalog || id == R.id.tv_dov_menu_progress || id == R.id.tv_dov_menu_light
                || id == R.id.tv_dov_menu_set) {
            // Maps the four menu ids to panel indices 0–3 in the order of panels.
            int index = id == R.id.tv_dov_menu_catalog ? 0 : id == R.id.tv_dov_menu_progress ? 1 : id == R.id.tv_dov_menu_light ? 2 : 3;
            // Read before hiding everything, so tapping an open panel's menu closes it and tapping
            // another switches panels.
            boolean open = panels[index].getVisibility() != VISIBLE;
            hideAllMenuContent();
            panels[index].setVisibility(open ? VISIBLE : GONE);
        } else if (id == R.id.tv_dov_menu_listen) {
            listener.onListenBook();
        } else if (id == R.id.tv_dov_menu_shelf) {
            listener.addBookShelf();
        } else if (id == R.id.tv_dov_pre || id == R.id.tv_dov_next) {
            // One step from chapterIndex; select ignores the step past either end, so pre on the
            // first chapter does nothing.
            select(chapterIndex + (id == R.id.tv_dov_pre ? -1 : 1));
        } else if (id == R.id.tv_dov_font_minus || id == R.id.tv_dov_font_plus) {
            ReadSettingsData data = settings();
            // Steps of 2 clamped to 12–36: 36 plus stays 36, and 13 minus gives 11, raised to 12.
            data.fontSize = Math.max(12, Math.min(36, data.fontSize + (id == R.id.tv_dov_font_plus ? 2 : -2)));
            change(data);
        } else {
            ReadSettingsData data = settings();
            // Only the two mode ids reach here; mode_1 gives 1 and mode_0 gives 0.
            data.pageMode = id == R.id.tv_dov_mode_1 ? 1 : 0;
            change(data);
        }
    }

    private void select(int index) {
        // Drops indexes outside the chapter list as well as calls made with no listener.
        if (index >= 0 && index < chapters.size() && listener != null) {
            listener.onSelectChapter(chapters.get(index).chapterId);
        }
    }

    /**
     * Built fresh from the saved settings, so each change carries every current value plus the one
     * field its caller overwrites.
     */
    private ReadSettingsData settings() {
        RedSettingInfo saved = AppPrefs.getRedSettingInfo();
        ReadSettingsData data = new ReadSettingsData();
        data.bgColor = saved.bgColor;
        data.fontSize = saved.fontSize;
        data.pageMode = saved.pageMode;
        data.brightness = saved.brightness;
        return data;
    }

    private void change(ReadSettingsData data) {
        if (listener != null) {
            listener.onDetailOperationViewChange(data);
        }
        // Saved after the listener call; initMenuList then rereads the settings and the chapters,
        // so the panels show what was just saved.
        AppPrefs.saveRedSettingInfo(data);
        initMenuList();
    }

    /**
     * Empty bodies for the two unused callbacks, so each seek bar overrides only
     * onStopTrackingTouch.
     */
    private abstract static class Seek implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }
}
