/*
 * Custom view that paints its background with a linear gradient running from the top-left to the
 * bottom-right corner. onDraw fills a rectangle over all but the bottom 40 pixels, then fills an
 * arc in the bottom 80 pixels that rounds off the lower edge. Both shapes use one fill Paint whose
 * shader is rebuilt from the current size on every draw.
 */
package com.app.readbook.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.readbook.R;

public class ArcBackgroundView extends View {

    /**
     * Reused across draws; onDraw replaces its shader each time, so no gradient state carries over
     * between frames.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStartColor, mEndColor;

    public ArcBackgroundView(Context context) {
        this(context, null);
    }

    public ArcBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);

        //获取渐变色颜色
        mStartColor = ContextCompat.getColor(context, R.color.white);
        // Start and end both resolve to R.color.white, so the gradient currently yields one
        // uniform colour.
        mEndColor = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //获取宽高
        int width = getWidth();
        // Read at draw time, so the gradient and shapes always follow the view's current size.
        int height = getHeight();

        //创建渐变
        LinearGradient linearGradient=new LinearGradient(0,0,width,height,mStartColor,mEndColor, Shader.TileMode.CLAMP);

        //设置渐变效果
        mPaint.setShader(linearGradient);

        //画矩形
        canvas.drawRect(new Rect(0, 0,width, height-40), mPaint);

        //画圆弧
        RectF rectF = new RectF(0, height-80, width, height);
        // The oval spans the bottom 80 pixels, and its centre line is the rectangle's bottom edge.
        // With height 300, the rectangle covers y 0 to 260 and the oval covers y 220 to 300.
        // Sweeping 200 degrees clockwise from 3 o'clock fills the oval's lower half plus 20
        // degrees on the left, so the shape curves down to y 300 below the rectangle.
        canvas.drawArc(rectF, 0, 200, false, mPaint);

    }

}
