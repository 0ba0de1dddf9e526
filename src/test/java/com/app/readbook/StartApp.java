/*
 * Runs the app inside Robolectric as a scripted session, and also serves as the driver the other
 * tests share. It keeps its own stack of activity controllers. open pushes an activity and pauses
 * and stops the one below it. step advances the main looper, opens activities started by the top
 * one, and tears down finishing ones, restarting and resuming the activity revealed. settle and
 * await loop over step until the screen stops changing or a condition holds. view and click find
 * views by id name across the activity and its shown dialogs.
 */
package com.app.readbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * The start (mvn test -Pstart): runs the launcher activity with the stand-in server, prints what
 * shows and writes it to target/screen-N.png, then takes the steps of -Dtaps=a,b in turn: id taps,
 * id=text types, id~ long-presses, back goes back. The app's settings are kept between runs in
 * target/start-prefs.properties.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The path is relative, so it resolves against the working directory; restorePrefs reads it
     * before launch and savePrefs rewrites it at the end of start.
     */
    static final File PREFS = new File("target/start-prefs.properties");
    /**
     * Ordered bottom to top; the last entry is what top() returns, and step removes entries whose
     * activity is finishing.
     */
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intents of the activities started for a result. */
    final List<Intent> forResult = new ArrayList<>();
    /**
     * The number for the next screenshot file; it starts at 0 and show increments it after every
     * screen.
     */
    int screen;
    int toasts;

    @Test
    public void start() throws Exception {
        TestSupport.server();
        restorePrefs();
        launch();
        settle();
        show();
        // Without -Dtaps the property is empty, so split yields a single empty step, which the
        // check below skips.
        for (String id : System.getProperty("taps", "").split(",")) {
            if (!id.trim().isEmpty()) {
                System.out.println("\n>>> " + id.trim());
                take(id.trim());
                settle();
                show();
            }
        }
        // Settings are saved only if every step above ran without throwing.
        savePrefs();
    }

    /** Starts the launcher activity. */
    void launch() {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** One step of -Dtaps: back, id=text, id~ or id. */
    void take(String step) {
        if (step.equals("back")) {
            // Back goes to the last shown dialog in the list if there is one, otherwise to the top
            // activity.
            List<Dialog> shown = dialogs();
            if (shown.isEmpty()) {
                top().onBackPressed();
            } else {
                shown.get(shown.size() - 1).onBackPressed();
            }
        } else if (step.contains("=")) {
            // Splits at the first '=', so "input=a=b" types "a=b" into input.
            View view = view(step.substring(0, step.indexOf('=')));
            String text = step.substring(step.indexOf('=') + 1);
            // A RatingBar gets the text parsed as a float, so "rb=3.5" sets 3.5 stars; any other
            // view is cast to EditText.
            if (view instanceof RatingBar) {
                ((RatingBar) view).setRating(Float.parseFloat(text));
            } else {
                ((EditText) view).setText(text);
            }
        } else if (step.endsWith("~")) {
            View view = view(step.substring(0, step.length() - 1));
            // Climbs parents until one accepts long clicks or the root is reached; the view it
            // stops on gets the long click either way.
            while (!view.isLongClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performLongClick();
        } else {
            click(step);
        }
    }

    /** Clicks the shown view with that id name (the top window's first) when it is clickable, else its first child or nearest parent that listens. */
    void click(String id) {
        View view = view(id);
        View target = view;
        // A view that is not clickable first hands the tap down its chain of first children until
        // one has a listener. If none does, the climb restarts from the named view and goes up to
        // the first parent with a listener, or to the root.
        if (!view.isClickable()) {
            while (!target.hasOnClickListeners() && target instanceof ViewGroup && ((ViewGroup) target).getChildCount() > 0) {
                target = ((ViewGroup) target).getChildAt(0);
            }
            // For example, a label inside a row that has a listener has no children, so this loop
            // lands on the row.
            while (!target.hasOnClickListeners() && view.getParent() instanceof View) {
                target = view = (View) view.getParent();
            }
        }
        target.performClick();
    }

    /** The shown view with that id name, the top window's first; id#N picks the window's N-th. */
    View view(String id) {
        String[] name = id.split("#");
        // id#N picks the N-th match and a bare id means 1, so "tv#2" takes the second view with id
        // tv.
        int nth = name.length > 1 ? Integer.parseInt(name[1]) : 1;
        View view = null;
        // A later window with enough matches replaces the earlier pick, so a dialog's view wins
        // over the activity's.
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            // An unknown name resolves to 0, which views without an id (-1) do not match, so the
            // lookup ends in the exception below.
            find(root, root.getResources().getIdentifier(name[0], "id", root.getContext().getPackageName()), found);
            view = found.size() >= nth ? found.get(nth - 1) : view;
        }
        if (view == null) {
            throw new IllegalArgumentException("no view @" + id + " on the screen");
        }
        return view;
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** The windows on the screen, bottom first: the top activity, then its dialogs. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    void find(View view, int id, List<View> found) {
        // A view that is not shown is skipped with its whole subtree, so ids inside hidden or gone
        // layouts never match.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    void open(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("(not opened: " + intent + ")");
            return;
        }
        // The activity below is paused before the new one is set up and stopped afterwards, unless
        // it finished in the meantime.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        try {
            stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
    }

    /** Runs the app a moment: the main looper, server replies, activities started and finished. */
    void step() {
        // 100 ms of main-looper time lets posted work and delayed messages that fall due within it
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Every activity the top one started is opened in turn, and the new top is checked again,
        // so a chain of launches opens within one step.
        for (ShadowActivity.IntentForResult next; top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            // The intent is remembered only for a request code of 0 or more; step later uses it to
            // send the finished activity's result back.
            if (next.requestCode >= 0) {
                forResult.add(next.intent);
            }
            open(next.intent);
        }
        // Walks from the top down, so removing an entry does not shift the ones not yet visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                (wasTop ? controller.pause().stop() : controller).destroy();
                stack.remove(i);
                if (wasTop && top() != null) {
                    // The revealed activity is restarted, then given any pending result, then
                    // resumed.
                    stack.get(stack.size() - 1).restart();
                    // The result goes back only if this activity was started for one; remove also
                    // forgets the intent, so the result is sent once.
                    if (forResult.remove(controller.getIntent())) {
                        ShadowActivity finished = shadowOf(controller.get());
                        shadowOf(top()).receiveResult(controller.getIntent(), finished.getResultCode(), finished.getResultIntent());
                    }
                    stack.get(stack.size() - 1).resume();
                }
            }
        }
        try {
            // A short real sleep lets background threads, such as those carrying server replies,
            // make progress between steps.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the app until the screen stays the same for two seconds. */
    void settle() {
        // Starting from the empty string means any non-empty first tree counts as a change and
        // resets the quiet timer.
        String last = "";
        long quiet = System.currentTimeMillis();
        // A hard limit of 15 seconds, so a screen that never stops changing still returns.
        long end = quiet + 15_000;
        while (System.currentTimeMillis() - quiet < 2_000 && System.currentTimeMillis() < end) {
            step();
            String now = tree();
            if (!now.equals(last)) {
                last = now;
                quiet = System.currentTimeMillis();
            }
        }
    }

    /** Runs the app until the condition holds (at most ten seconds). */
    void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
        // One more step runs after the loop, and the condition is checked again after it, so the
        // assert fails on timeout or if that step undid the condition.
        step();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Prints the screen's view tree and new toasts, and writes target/screen-N.png. */
    void show() throws IOException {
        System.out.println("=== screen " + screen + ": " + (top() == null ? "(app closed)" : top().getClass().getSimpleName()));
        System.out.print(tree());
        // Only the latest toast is printed, so two toasts shown within one step appear as one.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (top() != null) {
            View decor = top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            for (Dialog dialog : dialogs()) {
                View window = dialog.getWindow().getDecorView();
                // Each dialog dims what lies under it with half-transparent black and is drawn
                // centred: a 300×200 window on a 720×1280 screen is offset by (210, 540).
                canvas.drawColor(0x80000000);
                canvas.save();
                canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            File png = new File("target/screen-" + screen + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(" + png + ")");
        }
        screen++;
    }

    String tree() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            ViewGroup content = root.findViewById(android.R.id.content);
            for (int i = 0; i < content.getChildCount(); i++) {
                print(content.getChildAt(i), "", out);
            }
        }
        return out.toString();
    }

    void print(View view, String indent, StringBuilder out) {
        // Views that are not visible, or have no part on screen, are left out together with their
        // children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        // Ids without a resource entry, such as those set in code, print as hex after #, so id 1
        // prints "#1".
        if (view.getId() > 0) {
            try {
                out.append(" @").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        // EditText extends TextView, so its text wins here and the hint shows only while the text
        // is empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText().toString().replace("\n", " ")).append('"');
        } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
            out.append(" (").append(((EditText) view).getHint()).append(')');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("readbook", Context.MODE_PRIVATE);
    }

    /** Each setting is kept as type letter, colon, value. */
    static void restorePrefs() throws IOException {
        if (!PREFS.exists()) {
            return;
        }
        Properties saved = new Properties();
        try (Reader in = new FileReader(PREFS, StandardCharsets.UTF_8)) {
            saved.load(in);
        }
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : saved.stringPropertyNames()) {
            // The two-character prefix is cut off, so "i:42" becomes putInt(key, 42); an unknown
            // letter falls through to a string.
            String value = saved.getProperty(key).substring(2);
            switch (saved.getProperty(key).charAt(0)) {
                case 'b': editor.putBoolean(key, Boolean.parseBoolean(value)); break;
                case 'i': editor.putInt(key, Integer.parseInt(value)); break;
                case 'l': editor.putLong(key, Long.parseLong(value)); break;
                default: editor.putString(key, value);
            }
        }
        editor.commit();
    }

    static void savePrefs() throws IOException {
        Properties saved = new Properties();
        prefs().getAll().forEach((key, value) -> saved.setProperty(key,
                (value instanceof Boolean ? "b:" : value instanceof Integer ? "i:" : value instanceof Long ? "l:" : "s:") + value));
        try (Writer out = new FileWriter(PREFS, StandardCharsets.UTF_8)) {
            saved.store(out, "the app's settings, kept by the start between runs");
        }
    }
}
