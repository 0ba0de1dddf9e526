/*
 * Paginates forty paragraphs at 720 by 1280, checks that every page starts with the chapter title
 * and that joining the other lines gives back the text, then raises the font to 30 and expects
 * more pages for the same text. NATIVE graphics mode gives real text measurement, so the line
 * breaks depend on the font size.
 */
package com.app.readbook.view.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.readbook.bean.BookBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import unnamed.PageContent;
import unnamed.ReadSettingsData;
import unnamed.TextLine;

/** The pager lays a chapter out in pages of the view's size and font. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaginationTest {
    static String body(List<PageContent> pages) {
        StringBuilder sb = new StringBuilder();
        for (PageContent page : pages) {
            assertEquals("第一章", page.lines.get(0).text);
            // Lines after the title are joined with nothing between them, so the pager must
            // neither drop nor add characters; a null line text counts as empty.
            for (TextLine line : page.lines.subList(1, page.lines.size())) {
                sb.append(line.text == null ? "" : line.text);
            }
        }
        return sb.toString();
    }

    @Test
    public void pagesHoldTheWholeTextAndALargerFontTakesMore() {
        StringBuilder text = new StringBuilder();
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            String paragraph = "第" + i + "段：山路很长，他走了一整天，直到天黑才看见山门的灯火。门前的石阶被雨洗得发亮，他一级一级数着往上走。";
            // Each source paragraph starts with two spaces and ends with a newline, while the
            // expected text has two U+3000 ideographic spaces and no newline, so the pager must
            // swap the indent and drop the breaks.
            text.append("  ").append(paragraph).append("\n");
            expected.append("\u3000\u3000").append(paragraph);
        }
        PageLoader loader = new PageView(RuntimeEnvironment.getApplication()).getPageLoader(new BookBaseInfo(), 1);
        loader.prepareDisplay(720, 1280);

        List<PageContent> small = loader.paginate("第一章", text.toString());
        assertTrue(small.size() > 1);
        assertEquals(expected.toString(), body(small));

        ReadSettingsData data = new ReadSettingsData();
        data.fontSize = 30;
        loader.resetFontSize(data);
        List<PageContent> large = loader.paginate("第一章", text.toString());
        assertEquals(expected.toString(), body(large));
        assertTrue(large.size() > small.size());
    }
}
