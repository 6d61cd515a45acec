/*
 * Lays the text out into two StaticLayouts, one per paint, and draws them inside a padded box.
 * resizeText derives the box from the text, the paint and the alignment. drawContent only reads
 * the stored width, height and layouts, so these stay stale until resizeText runs again. Colors
 * are applied to the paints at draw time, so changing textColor, shadowColor or neonColor needs
 * only a redraw.
 */
package app.core.main.widget.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.ALRIVIK.Text_On_Photo.R;

/**
 * Text on the StickerView, one or more lines. textPaint fills the glyphs in textColor; shadowPaint
 * draws the same text offset behind it as a shadow in shadowColor; neonColor is the neon glow
 * around the glyphs. A transparent shadowColor or neonColor means no shadow or no neon. The
 * drawable, if set, fills the box behind the text. Call resizeText after changing the text, the
 * typeface or the alignment.
 */
public class TextSticker extends Sticker {

    public String text = "";
    public int textColor = Color.BLACK;
    public int shadowColor = Color.TRANSPARENT;
    public int neonColor = Color.TRANSPARENT;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint shadowPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    StaticLayout layout;
    StaticLayout shadowLayout;
    int width;
    int height;

    public TextSticker(Context context) {
        // 28sp is converted to pixels for this display, so the size follows the user's font scale.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        shadowPaint.setTextSize(textSize);
        // The shadow is both filled and stroked, so its glyphs are a little thicker than the text;
        // the stroke is a thirtieth of the size, for example 2.8 px at 84 px.
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint.setStrokeWidth(textSize / 30);
        // The default background resource; drawable stays null until the editor loads it, so a new
        // sticker draws no background.
        drawableResId = R.drawable.sticker_transparent_background;
        // Called here so width, height and both layouts exist right after construction.
        resizeText();
    }

    /**
     * Lays the text out again: the box is the widest line and all lines, plus a margin.
     */
    public void resizeText() {
        // Starting at 1 keeps the layout width above zero even for empty text or blank lines.
        int textWidth = 1;
        // Each typed line is measured and nothing is wrapped, so the box is as wide as the longest
        // line; for example, lines measuring 180.2 and 95 px give textWidth 181.
        for (String line : text.split("\n")) {
            textWidth = Math.max(textWidth, (int) Math.ceil(textPaint.measureText(line)));
        }
        // Both layouts share one width and alignment, so the shadow breaks into the same lines as
        // the text.
        layout = new StaticLayout(text, textPaint, textWidth, alignment, 1f, 0f, false);
        shadowLayout = new StaticLayout(text, shadowPaint, textWidth, alignment, 1f, 0f, false);
        int padding = getPadding();
        width = textWidth + 2 * padding;
        height = layout.getHeight() + 2 * padding;
    }

    /**
     * Half the text size on each side; for example, 28sp at density 3 is 84 px, giving padding 42,
     * so a textWidth of 181 gives a width of 265.
     */
    int getPadding() {
        return (int) (textPaint.getTextSize() / 2);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The background fills the whole padded box first, so the text draws on top of it.
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        int padding = getPadding();
        // This translate is not undone here; it relies on the save and restore that draw puts
        // around drawContent.
        canvas.translate(padding, padding);
        // Only a fully transparent color (alpha 0) turns the shadow off; any other alpha draws it.
        if (Color.alpha(shadowColor) != 0) {
            // The shadow is shifted down and right by a twelfth of the text size, for example 7 px
            // at 84 px.
            float offset = textPaint.getTextSize() / 12;
            shadowPaint.setColor(shadowColor);
            // Saved and restored so the offset does not also move the main text.
            canvas.save();
            canvas.translate(offset, offset);
            shadowLayout.draw(canvas);
            canvas.restore();
        }
        textPaint.setColor(textColor);
        if (Color.alpha(neonColor) != 0) {
            // A shadow layer with no offset spreads evenly around the glyphs as a glow; the radius
            // is a quarter of the text size, for example 21 px at 84 px.
            textPaint.setShadowLayer(textPaint.getTextSize() / 4, 0, 0, neonColor);
        } else {
            // Cleared when neon is off, because the paint would otherwise keep the layer from an
            // earlier draw.
            textPaint.clearShadowLayer();
        }
        layout.draw(canvas);
    }
}
