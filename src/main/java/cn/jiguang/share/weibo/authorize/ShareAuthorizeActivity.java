/*
 * Builds a compose-and-share screen on top of the authorization title bar. A grey page holds the
 * user's name, a bordered box with a text editor capped at 140 characters and a
 * remaining-character counter. When the share parameters carry a readable image, the box also
 * shows a thumbnail whose tap toggles whether the image is included. Call setShareParams,
 * setShareListener and the inherited setHelper before onCreate, because onCreate reads the
 * helper's platform and stored user name and then builds every view from shareParams and hasImage.
 * Edits are written back into the same ShareParams, which the share button hands to the listener
 * with the image toggle.
 */
package cn.jiguang.share.weibo.authorize;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.helper.HashHelper;
import cn.jiguang.share.android.utils.AndroidUtils;
import cn.jiguang.share.android.utils.BitmapUtil;
import cn.jiguang.share.android.utils.ResourcesManager;
import cn.jiguang.share.weibo.JsonResultListener;
import cn.jiguang.share.weibo.WeiboAuthorizeHelper;

import java.io.File;
import java.util.HashMap;

public class ShareAuthorizeActivity extends AuthorizeActivity {

    private EditText editText;
    private TextView countView;
    private ShareParams shareParams;
    private AbsPlatform platform;
    private ImageView thumbView;
    private ImageView checkView;
    private int padding;
    private Button shareButton;
    private ShareAuthorizeListener shareListener;
    private String userName;
    private TextView nameView;
    private boolean hasImage = false;
    private boolean imageVisible = true;



    /**
     * Returns a rounded rectangle filled with fillColor; a border is drawn only when strokeWidth
     * is positive, so the button backgrounds that pass 0 get no outline.
     */
    private Drawable createBackground(int strokeWidth, int cornerRadius, int strokeColor, int fillColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        return gradientDrawable;
    }

    /**
     * Stacks the inherited title bar above the share area, which has 15dp top, left and right
     * margins, and installs the tree as the host's content.
     */
    private void setupContentView() {
        LinearLayout conentLayout = new LinearLayout(getContext());
        conentLayout.setBackgroundColor(Color.parseColor("#ededed"));
        conentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        conentLayout.setOrientation(LinearLayout.VERTICAL);

        View titleBar = createTitleBar();
        conentLayout.addView(titleBar);


        View shareArea = createShareArea();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = AndroidUtils.dp2px(getContext(), 15);
        lp.topMargin = margin;
        lp.rightMargin = margin;
        lp.leftMargin = margin;
        shareArea.setLayoutParams(lp);
        conentLayout.addView(shareArea);
        activity.setContentView(conentLayout);
    }

    private View createShareArea() {
        LinearLayout shareLayout = new LinearLayout(getContext());
        shareLayout.setOrientation(LinearLayout.VERTICAL);
        shareLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        nameView = new TextView(getContext());
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        nameView.setTextColor(Color.parseColor("#787878"));
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setSingleLine(true);
        ViewGroup.LayoutParams nameLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameView.setLayoutParams(nameLp);
        nameView.setGravity(Gravity.RIGHT);
        // A name stored in the platform db, loaded in onCreate, is shown at once; only when none
        // is stored is it fetched.
        if (!TextUtils.isEmpty(userName)) {
            nameView.setText(userName);
        } else {
            // Only a WeiboAuthorizeHelper can request user info; with any other helper the name
            // line stays blank.
            if (helper instanceof WeiboAuthorizeHelper) {
                // Fetch the user's screen name, store it and show it
                ((WeiboAuthorizeHelper)helper).requestUserInfo(new JsonResultListener() {
                    @Override
                    public void onResult(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            HashHelper hashHelper = new HashHelper();
                            HashMap<String, Object> map = hashHelper.fromJson(result);
                            if (map != null && map.size() > 0) {
                                // If the response has no screen_name the cast yields null, the
                                // emptiness check below fails and nothing is stored or shown.
                                Object name = map.get("screen_name");
                                userName = (String)name;
                                if (!TextUtils.isEmpty(userName)) {
                                    // Saving the name means a later onCreate finds it in the db
                                    // and skips this request.
                                    platform.getDb().putUserName(userName);
                                    platform.getDb().commit();
                                    // The result listener may be called off the UI thread, so the
                                    // label update is posted to the UI thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            nameView.setText(userName);
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
        }
        shareLayout.addView(nameView);

        View imageArea = createImageArea();
        shareLayout.addView(imageArea);

        shareButton = new Button(getContext());
        RelativeLayout.LayoutParams shareButtonLp= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AndroidUtils.dp2px(getContext(), 45));
        // The same state drawable is applied either way; setBackground is used only above Jelly
        // Bean, and older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            shareButton.setBackground(createButtonBackground());
        } else {
            shareButton.setBackgroundDrawable(createButtonBackground());
        }
        shareButton.setText("分享");
        shareButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        shareButton.setTextColor(Color.WHITE);
        shareButton.setGravity(Gravity.CENTER);
        shareButton.setLayoutParams(shareButtonLp);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    // shareParams already holds the edited text, because the text watcher writes
                    // every change back; imageVisible tells the listener whether the user kept the
                    // image.
                    shareListener.share(activity, shareParams, imageVisible);
                }
            }
        });

        shareLayout.addView(shareButton);


        return shareLayout;
    }

    private View createImageArea() {
        RelativeLayout imageAreaLayout = new RelativeLayout(getContext());
        // With an image the box is 200dp: a 120dp editor over an 80dp thumbnail row (70dp image
        // plus 5dp margins above and below). Without one, the editor fills the 120dp box.
        int height = hasImage ? AndroidUtils.dp2px(getContext(), 200) : AndroidUtils.dp2px(getContext(), 120);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        lp.topMargin = AndroidUtils.dp2px(getContext(), 15);
        lp.bottomMargin = AndroidUtils.dp2px(getContext(), 15);
        imageAreaLayout.setLayoutParams(lp);

        // Stroke width and corner radius are raw pixels, not dp, so the border looks thinner on
        // dense screens.
        Drawable background = createBackground(3, 10, Color.parseColor("#99A6A6A6"), Color.WHITE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            imageAreaLayout.setBackground(background);
        } else {
            imageAreaLayout.setBackgroundDrawable(background);
        }

        // The editor and counter are created here, so both exist before the share button can be
        // pressed.
        setupEditText();
        imageAreaLayout.addView(editText);

        setupCountView();
        imageAreaLayout.addView(countView);



        if (hasImage) {
            thumbView = new ImageView(getContext());
            // Id 3 is the anchor for the check mark's and the divider's relative rules below.
            thumbView.setId(3);
            int marginLeft = AndroidUtils.dp2px(getContext(), 5);
            int size = AndroidUtils.dp2px(getContext(), 80);
            // An 80dp slot minus 5dp on each side gives a 70dp square; at a density of 2 that is
            // about 160 - 2*10 = 140px.
            int imageW = size - marginLeft * 2;
            RelativeLayout.LayoutParams thumbLp = new RelativeLayout.LayoutParams(
                    imageW,
                    imageW);
            thumbLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            thumbLp.bottomMargin = marginLeft;
            thumbLp.leftMargin = marginLeft;
            thumbLp.topMargin = marginLeft;
            thumbView.setLayoutParams(thumbLp);
            thumbView.setScaleType(ImageView.ScaleType.FIT_XY);

            String imagePath = shareParams.getImagePath();
            Bitmap imageData = shareParams.getImageData();
            byte[] thumbData = null;
            try {
                if (!TextUtils.isEmpty(imagePath)) {
                    // A file path takes precedence over an in-memory bitmap, as in setShareParams,
                    // and both conversions are given the same 32768 limit.
                    thumbData = BitmapUtil.fileTothumbData(imagePath, 32768l);
                } else {
                    if (imageData != null && !imageData.isRecycled()) {
                        thumbData = BitmapUtil.bitmapToByte(imageData, 32768l);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (thumbData != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
                thumbView.setImageBitmap(bitmap);
            }

            thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check mark's visibility mirrors imageVisible. It starts visible because
                    // setShareParams sets imageVisible to hasImage, which is true on this path.
                    if (imageVisible) {
                        imageVisible = false;
                        checkView.setVisibility(View.GONE);
                    } else {
                        imageVisible = true;
                        checkView.setVisibility(View.VISIBLE);
                    }
                }
            });
            imageAreaLayout.addView(thumbView);

            checkView = new ImageView(getContext());
            // A non-clickable overlay does not consume touches, so taps on the check mark fall
            // through to the thumbnail's toggle.
            checkView.setClickable(false);
            int checkSize = AndroidUtils.dp2px(getContext(), 22);
            RelativeLayout.LayoutParams checkLp = new RelativeLayout.LayoutParams(checkSize, checkSize);
            checkView.setLayoutParams(checkLp);
            Drawable drawable = ResourcesManager.getDrawableFromAssest(getContext(),"checkbox.png", false);
            if (drawable != null) {
                checkView.setImageDrawable(drawable);
            }

            // This local 2dp padding shadows the 10dp padding field and applies only to the check
            // mark.
            int padding = AndroidUtils.dp2px(getContext(), 2);
            checkView.setPadding(padding, padding, padding, padding);
            // Pins the check mark to the thumbnail's bottom-right corner.
            checkLp.addRule(RelativeLayout.ALIGN_RIGHT, 3);
            checkLp.addRule(RelativeLayout.ALIGN_BOTTOM, 3);
            checkView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageAreaLayout.addView(checkView);


            View horizontalView = new View(getContext());
            horizontalView.setBackgroundColor(Color.parseColor("#99A6A6A6"));
            // A 3px divider sits just above the thumbnail, separating the text area from the image
            // row.
            RelativeLayout.LayoutParams hp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3);
            hp.addRule(RelativeLayout.ABOVE, 3);
            horizontalView.setLayoutParams(hp);
            imageAreaLayout.addView(horizontalView);
        }


        return imageAreaLayout;
    }

    private void setupEditText() {
        editText = new EditText(getContext());
        editText.setId(1);
        ViewGroup.LayoutParams editTxtLp;
        // With an image the editor takes a fixed 120dp top section; without one it fills the whole
        // box.
        if (hasImage) {
            editTxtLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AndroidUtils.dp2px(getContext(), 120));
        } else {
            editTxtLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        String text = shareParams.getText();
        editText.setPadding(padding, padding, padding, padding);
        editText.setLayoutParams(editTxtLp);
        // A null or empty text starts the editor empty rather than showing anything.
        editText.setText(TextUtils.isEmpty(text) ? "" : text);
        // The 140-character cap matches the base the counter subtracts from.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setGravity(Gravity.TOP);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
                // The watcher is attached before setupCountView creates the counter, hence the
                // null check.
                if (countView != null) {
                    int count = txt == null ? 0 : txt.length();
                    // For example, 25 typed characters leave 140 - 25 = 115 shown.
                    count = 140 - count;
                    countView.setText(String.valueOf(count));
                }
                // Writes every edit back into the shared ShareParams, so the share button always
                // sends the current text.
                shareParams.setText(txt);
            }
        });
    }

    private void setupCountView() {
        String text = shareParams.getText();
        countView = new TextView(getContext());
        RelativeLayout.LayoutParams countLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        countLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        countLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        countView.setLayoutParams(countLp);
        // Only right and bottom padding are set, using the 10dp field computed in onCreate, which
        // keeps the counter off the box's corner.
        countView.setPadding(0, 0, padding, padding);
        countView.setTextColor(Color.BLACK);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The initial count comes from the text passed in, before any edit; with no text it shows
        // 140.
        int count = text == null ? 0 : text.length();
        count = 140 - count;
        countView.setText(String.valueOf(count));
    }

    private StateListDrawable createButtonBackground() {
        // Both states are 3px-rounded fills with no stroke: normal orange, and a lighter orange
        // for pressed, selected or focused.
        Drawable bottonDrawable = createBackground(0, 3, 0, Color.parseColor("#ff8200"));
        Drawable pressDrawable = createBackground(0, 3, 0, Color.parseColor("#ff8264"));
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{ android.R.attr.state_pressed}, pressDrawable);
        stateListDrawable.addState(new int[]{ android.R.attr.state_selected}, pressDrawable);
        stateListDrawable.addState(new int[]{ android.R.attr.state_focused}, pressDrawable);
        // The wildcard comes last because StateListDrawable uses the first matching entry, so it
        // serves only as the fallback.
        stateListDrawable.addState(StateSet.WILD_CARD, bottonDrawable);
        return stateListDrawable;
    }

    /**
     * Decides hasImage. A non-empty path counts only if the file exists and can be read, and in
     * that case any bitmap is ignored; otherwise a bitmap that is not recycled counts.
     */
    public void setShareParams(ShareParams shareParams) {
        this.shareParams = shareParams;
        if (shareParams != null) {
            String imagePath = shareParams.getImagePath();
            Bitmap imageData = shareParams.getImageData();
            if (!TextUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                hasImage = file.exists() && file.canRead();
            } else {
                if (imageData != null && !imageData.isRecycled()) {
                    hasImage = true;
                }
            }
        }
        // An image, when present, is included by default until the user taps the thumbnail.
        imageVisible = hasImage;
    }

    public void setShareListener(ShareAuthorizeListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onCreate() {
        // padding must be set before the views are built, because setupEditText and setupCountView
        // read it.
        padding = AndroidUtils.dp2px(getContext(), 10);
        if (helper != null) {
            // The platform supplies the db that holds the stored user name and that later receives
            // a fetched one.
            this.platform = helper.getPlatform();
        }
        if (platform != null && platform.getDb() != null) {
            userName = platform.getDb().getUserName();
        }
        setupContentView();
    }

}
