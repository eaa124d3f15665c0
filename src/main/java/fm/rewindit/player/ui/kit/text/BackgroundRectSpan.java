/*
 * Draws a solid one-color rectangle behind each line of text. The rectangle is sized to the text's
 * own width rather than the full line and is widened by the padding on both sides.
 */
package fm.rewindit.player.ui.kit.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

/**
 * A span that provides a rect background for the given text, in it's color.
 */
public class BackgroundRectSpan implements LineBackgroundSpan {
    private int color;
    private int padding;
    /**
     * Reused on every draw call instead of being allocated per line.
     */
    private Rect rect;

    public BackgroundRectSpan(int color, int padding) {
        this.color = color;
        this.padding = padding;
        rect = new Rect();
    }

    @SuppressWarnings("checkstyle:ParameterNumber")
    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        // Measures just this line's characters, so the rect ends where the text ends rather than
        // at right.
        final int actualWidth = Math.round(p.measureText(text, start, end));
        // The paint is shared with text drawing, so its color is saved here and restored after the
        // rect is drawn.
        final int oldColor = p.getColor();
        // With padding 10, the first line's rect starts 5 above top and later lines start 5 below
        // top. Every line's rect reaches 5 past bottom.
        final int paddingVertical = lineNumber == 0 ? padding / 2 : -(padding / 2);
        rect.set(left - padding, top - paddingVertical, actualWidth + left + padding, bottom + padding / 2);
        p.setColor(color);
        c.drawRect(rect, p);
        p.setColor(oldColor);
    }
}
