/*
 * Shows a bottom-anchored, full-width dialog for picking a text-to-speech voice, speaking speed
 * and a sleep timer. onCreateView inflates the layout and calls bindViews, which looks up each
 * widget; loadSettings then restores the voice and speed saved in SPUtils, and only after that
 * does bindListeners attach the handlers, so this order must hold. Each voice or speed change
 * writes SPUtils, stops the synthesizer held by App and applies fresh params from buildSpeakParams
 * before calling onSettingChanged. Timer buttons only report start and stop to the listener;
 * countdown text comes in through setTimerDisplay.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.app.readbook.R;
import com.app.readbook.bsae.App;
import com.app.readbook.utils.SPUtils;
import com.baidu.tts.client.SpeechSynthesizer;

import java.util.HashMap;
import java.util.Map;

public class TtsSettingsDialog extends BaseDialogFragment {

    /**
     * Widget fields stay null until bindViews runs from onCreateView; every handler and
     * setTimerDisplay dereferences them, so none of these may be used before the view exists.
     */
    public LinearLayout confirmLayout;
    public Button silentSoundButton;
    public Button maleSoundButton;
    public Button femaleSoundButton;
    public Button childSoundButton;
    public SeekBar speedSeekBar;
    public Button timer15Button;
    public Button timer30Button;
    public Button timer60Button;
    public Button timer90Button;

    /**
     * Optional callback target; every call site null-checks it, so with null the dialog still
     * saves settings and updates the synthesizer but notifies no one.
     */
    public TtsSettingsListener listener = null;

    /**
     * The timerType values this dialog sends are 1, 2, 3 and 4 for the 15, 30, 60 and 90 minute
     * buttons; setTimerDisplay uses the same numbers to pick a button.
     */
    public interface TtsSettingsListener {
        void onSettingChanged();
        void onTimerStart(int timerType, int minutes);
        void onTimerStop();
        void onConfirm();
    }

    /**
     * Checks the buttons in 15, 30, 60, 90 order and resets the label of only the first selected
     * one, overwriting any countdown text that setTimerDisplay put there.
     */
    public void updateTimerText() {
        if (timer15Button.isSelected()) timer15Button.setText("15分钟");
        else if (timer30Button.isSelected()) timer30Button.setText("30分钟");
        else if (timer60Button.isSelected()) timer60Button.setText("60分钟");
        else if (timer90Button.isSelected()) timer90Button.setText("90分钟");
    }

    /**
     * setStyle only takes effect if it is called before the dialog is created, so it runs here
     * rather than in onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_theme);
    }

    /**
     * Inflates with the activity and a null parent, ignoring the supplied inflater and container;
     * bindViews fills the fields and restores saved state before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = View.inflate(getActivity(), R.layout.activity_popup, null);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dialog window exists by onStart, so layout is adjusted here: a tap outside cancels, the
     * window sits at the bottom, and its width becomes the full display width while the height is
     * kept from the current attributes.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * All values are strings, and only speaker and speed vary; volume and pitch are fixed at 5.
     * For example, sound 4 and speed 7 give speaker "4" and speed "7".
     */
    public Map<String, String> buildSpeakParams(int speakSound, int speakSpeed) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "" + speakSound);
        params.put(SpeechSynthesizer.PARAM_VOLUME, "5");
        params.put(SpeechSynthesizer.PARAM_SPEED, String.valueOf(speakSpeed));
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI);
        return params;
    }

    public final void loadSettings() {
        maleSoundButton.setSelected(false);
        silentSoundButton.setSelected(false);
        femaleSoundButton.setSelected(false);
        childSoundButton.setSelected(false);

        // Stored codes map to buttons as 1 male, 4 female, 3 child and 0 silent, the same codes
        // the voice handlers write; any other value falls back to male.
        int speakSound = SPUtils.getInstance().getInt("speakSound");
        if (1 == speakSound) {
            maleSoundButton.setSelected(true);
        } else if (4 == speakSound) {
            femaleSoundButton.setSelected(true);
        } else if (3 == speakSound) {
            childSoundButton.setSelected(true);
        } else if (0 == speakSound) {
            silentSoundButton.setSelected(true);
        } else {
            maleSoundButton.setSelected(true);
        }

        speedSeekBar.setProgress(10);
        int speakSpeed = SPUtils.getInstance().getInt("speakSpeed");
        // A stored speed of 0 is treated as unset and shown as 5, which is the same default every
        // handler applies before building params.
        if (0 == speakSpeed) {
            speakSpeed = 5;
        }
        speedSeekBar.setProgress(speakSpeed);

        // Handlers are attached only after the stored state is on screen, and this runs once per
        // bindViews call.
        bindListeners();
    }

    public final void bindListeners() {
        // The dialog closes on confirm only when a listener is set; with none, the tap has no
        // effect.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });

        maleSoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleSoundButton.setSelected(true);
                silentSoundButton.setSelected(false);
                femaleSoundButton.setSelected(false);
                childSoundButton.setSelected(false);
                // The code is saved first and then read back below, so the params combine the code
                // just written with the saved speed.
                SPUtils.getInstance().put("speakSound", 1);

                // Playback is stopped before the new params are applied.
                App.getInstance().synthesizer.stop();

                // A speed of 0 becomes 5, as in loadSettings.
                int speed = SPUtils.getInstance().getInt("speakSpeed");
                if (0 == speed) speed = 5;
                int sound = SPUtils.getInstance().getInt("speakSound");
                Map<String, String> params = buildSpeakParams(sound, speed);
                App.getInstance().synthesizer.setParams(params);

                if (listener != null) {
                    listener.onSettingChanged();
                }
            }
        });

        // Stores code 0 and, like the other voice buttons, passes it on as the speaker parameter.
        silentSoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleSoundButton.setSelected(false);
                silentSoundButton.setSelected(true);
                femaleSoundButton.setSelected(false);
                childSoundButton.setSelected(false);
                SPUtils.getInstance().put("speakSound", 0);

                int speed = SPUtils.getInstance().getInt("speakSpeed");
                if (0 == speed) speed = 5;
                int sound = SPUtils.getInstance().getInt("speakSound");
                App.getInstance().synthesizer.stop();
                Map<String, String> params = buildSpeakParams(sound, speed);
                App.getInstance().synthesizer.setParams(params);

                if (listener != null) {
                    listener.onSettingChanged();
                }
            }
        });

        // Stores code 4 and otherwise repeats the male button's steps; stop is called after
        // reading the settings, which does not change the result.
        femaleSoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleSoundButton.setSelected(false);
                silentSoundButton.setSelected(false);
                femaleSoundButton.setSelected(true);
                childSoundButton.setSelected(false);
                SPUtils.getInstance().put("speakSound", 4);

                int speed = SPUtils.getInstance().getInt("speakSpeed");
                if (0 == speed) speed = 5;
                int sound = SPUtils.getInstance().getInt("speakSound");
                App.getInstance().synthesizer.stop();
                Map<String, String> params = buildSpeakParams(sound, speed);
                App.getInstance().synthesizer.setParams(params);

                if (listener != null) {
                    listener.onSettingChanged();
                }
            }
        });

        // Stores code 3; the rest of the steps match the other voice buttons.
        childSoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleSoundButton.setSelected(false);
                silentSoundButton.setSelected(false);
                femaleSoundButton.setSelected(false);
                childSoundButton.setSelected(true);
                SPUtils.getInstance().put("speakSound", 3);

                int speed = SPUtils.getInstance().getInt("speakSpeed");
                if (0 == speed) speed = 5;
                int sound = SPUtils.getInstance().getInt("speakSound");
                App.getInstance().synthesizer.stop();
                Map<String, String> params = buildSpeakParams(sound, speed);
                App.getInstance().synthesizer.setParams(params);

                if (listener != null) {
                    listener.onSettingChanged();
                }
            }
        });

        // A new speed is applied only when the thumb is released; progress changes during a drag
        // are ignored.
        speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The raw progress is saved, but 0 is sent as 5: releasing at 0 stores 0 and
                // produces speed "5".
                SPUtils.getInstance().put("speakSpeed", seekBar.getProgress());
                int speed = SPUtils.getInstance().getInt("speakSpeed");
                if (0 == speed) speed = 5;
                int sound = SPUtils.getInstance().getInt("speakSound");
                App.getInstance().synthesizer.stop();
                Map<String, String> params = buildSpeakParams(sound, speed);
                App.getInstance().synthesizer.setParams(params);

                if (listener != null) {
                    listener.onSettingChanged();
                }
            }
        });

        // The four timer buttons act as one radio group that can be turned off: tapping the
        // selected one clears all four and reports onTimerStop, while tapping another selects only
        // that one and reports onTimerStart.
        timer15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer15Button.isSelected()) {
                    if (listener != null) listener.onTimerStop();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(false);
                } else {
                    // A running countdown's button gets its name back before another is selected.
                    updateTimerText();
                    timer15Button.setSelected(true);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(false);
                    // Switching straight from one timer to another sends only onTimerStart, with
                    // no onTimerStop, so the listener must treat it as replacing any running
                    // timer.
                    if (listener != null) listener.onTimerStart(1, 15);
                }
            }
        });

        timer30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer30Button.isSelected()) {
                    if (listener != null) listener.onTimerStop();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(false);
                } else {
                    updateTimerText();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(true);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(false);
                    // Type 2 stands for the 30 minute button.
                    if (listener != null) listener.onTimerStart(2, 30);
                }
            }
        });

        timer60Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer60Button.isSelected()) {
                    if (listener != null) listener.onTimerStop();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(false);
                } else {
                    updateTimerText();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(true);
                    timer90Button.setSelected(false);
                    // Type 3 stands for the 60 minute button, which is bound to the view with id
                    // minutes_1.
                    if (listener != null) listener.onTimerStart(3, 60);
                }
            }
        });

        timer90Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer90Button.isSelected()) {
                    if (listener != null) listener.onTimerStop();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(false);
                } else {
                    updateTimerText();
                    timer15Button.setSelected(false);
                    timer30Button.setSelected(false);
                    timer60Button.setSelected(false);
                    timer90Button.setSelected(true);
                    // Type 4 stands for the 90 minute button, which is bound to the view with id
                    // minutes_2.
                    if (listener != null) listener.onTimerStart(4, 90);
                }
            }
        });
    }

    /**
     * The layout ids differ from the field names: truely is confirm, notalk is silent, men is
     * male, women is female, girl is child, speechVolume is the speed bar, and minutes_1 and
     * minutes_2 are the 60 and 90 minute timers.
     */
    public final void bindViews(View rootView) {
        confirmLayout = rootView.findViewById(R.id.truely);
        silentSoundButton = rootView.findViewById(R.id.notalk);
        maleSoundButton = rootView.findViewById(R.id.men);
        femaleSoundButton = rootView.findViewById(R.id.women);
        childSoundButton = rootView.findViewById(R.id.girl);
        speedSeekBar = rootView.findViewById(R.id.speechVolume);
        timer15Button = rootView.findViewById(R.id.minutes_15);
        timer30Button = rootView.findViewById(R.id.minutes_30);
        timer60Button = rootView.findViewById(R.id.minutes_1);
        timer90Button = rootView.findViewById(R.id.minutes_2);
        // Runs after all the lookups because loadSettings and bindListeners dereference every
        // field.
        loadSettings();
    }

    // Shows the remaining time as mm:ss on the selected timer button.
    public void setTimerDisplay(int timerType, int secondsRemaining) {
        // For example, 754 seconds shows 12:34. This selects the matching button but does not
        // deselect the others, and a timerType outside 1 to 4 changes nothing.
        if (1 == timerType) {
            timer15Button.setSelected(true);
            timer15Button.setText(String.format("%02d:%02d", secondsRemaining / 60, secondsRemaining % 60));
        } else if (2 == timerType) {
            timer30Button.setSelected(true);
            timer30Button.setText(String.format("%02d:%02d", secondsRemaining / 60, secondsRemaining % 60));
        } else if (3 == timerType) {
            timer60Button.setSelected(true);
            timer60Button.setText(String.format("%02d:%02d", secondsRemaining / 60, secondsRemaining % 60));
        } else if (4 == timerType) {
            timer90Button.setSelected(true);
            timer90Button.setText(String.format("%02d:%02d", secondsRemaining / 60, secondsRemaining % 60));
        }
    }

    /**
     * Replaces any earlier listener; passing null silences all callbacks.
     */
    public void setListener(TtsSettingsListener listener) {
        this.listener = listener;
    }
}
