/*
 * Checks the effect tab: groups A, B and C expand to show a Default entry and their effects, and
 * each effect applies a tone curve to the background. A later pick replaces the earlier curve
 * rather than stacking on it. ShadowGPUImage stands in for GPUImage so the filtering runs inside
 * the test. A second test opens every curve path the groups list in assets and parses it with the
 * tone curve filter.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.sticker.options.TextAssets;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/** The effect tab's groups, a tone curve from assets on the background, Default restores it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGPUImage.class, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class EditorEffectsTest {

    /**
     * Scrolls each position into view and lets layout settle before reading its title, because
     * findViewHolderForAdapterPosition finds no holder for a row that is not laid out.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Editor.settle();
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(com.ALRIVIK.Text_On_Photo.R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private static int backgroundPixel(DrawPhotoFragment editor) {
        return Editor.background(editor).getPixel(5, 5);
    }

    @Test
    public void effectAppliesItsToneCurveAndDefaultRestores() {
        DrawPhotoFragment editor = Editor.open(1); // black
        // Root entry 3 opens the effect tab, which must report type code 4.
        Editor.click(editor.imageTab1.rcvOptionsEffect, 3);
        Editor.assertTab(editor, editor.effectTab, 4);
        RecyclerView list = editor.effectTab.rcvOptionsEffect;
        assertEquals(List.of("A", "B", "C"), titles(list));
        // Expanding A inserts Default and A1 to A4 after its header, so positions 1, 2 and 3 below
        // are Default, A1 and A2.
        Editor.click(list, 0);
        assertEquals(List.of("A", "Default", "A1", "A2", "A3", "A4", "B", "C"), titles(list));

        // A2 is "Cloud nine": its composite curve lifts black to 40
        Editor.click(list, 3);
        assertEquals(Color.rgb(40, 40, 40), backgroundPixel(editor));
        // A1 ("Apple") keeps black: effects replace each other, they do not stack
        Editor.click(list, 2);
        assertEquals(Color.BLACK, backgroundPixel(editor));
        // Picking A2 again and then Default at position 1 takes the background back to black.
        Editor.click(list, 3);
        Editor.click(list, 1);
        assertEquals(Color.BLACK, backgroundPixel(editor));

        // A2's thumbnail, bound again, shows its curve once: black lifted to 40, not to 80
        list.getAdapter().notifyItemChanged(3);
        Editor.settle();
        ImageView thumbnail = list.findViewHolderForAdapterPosition(3).itemView.findViewById(com.ALRIVIK.Text_On_Photo.R.id.iv_image);
        assertEquals(Color.rgb(40, 40, 40), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void everyEffectOfTheGroupsIsACurveFile() throws Exception {
        for (String group : new String[]{"A", "B", "C"}) {
            for (String path : TextAssets.getFilterPaths(group)) {
                GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
                try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
                    filter.setFromCurveFileInputStream(in);
                }
                // A parsed file leaves the blue control points set, and a null here fails with the
                // asset's path as the message.
                assertNotNull(path, ReflectionHelpers.<PointF[]>getField(filter, "blueControlPoints"));
            }
        }
    }
}
