package app.ui.dialog2.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

/**
 * Handles the HTML list tags that Html.fromHtml leaves out before Android N: each li starts a new
 * line with a bullet.
 */
public final class HtmlTagHandler implements Html.TagHandler {
    private int itemStart = -1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase("li")) {
            return;
        }
        if (opening) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append('\n');
            }
            itemStart = output.length();
        } else if (itemStart >= 0) {
            output.append('\n');
            output.setSpan(new BulletSpan(), itemStart, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemStart = -1;
        }
    }
}
