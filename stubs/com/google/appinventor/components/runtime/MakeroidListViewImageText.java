// Stand-in for the Kodular component library's list view with image and text (not served by any
// registry): a list of rows, each a title over a subtitle, that fires Click when tapped. The row's
// image names an asset of the app; this stand-in keeps it for the Click event but draws no image,
// and draws every row at one size whatever ItemSize says.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MakeroidListViewImageText implements Component {
    private final Form form;
    private final LinearLayout view;
    private int itemSize;
    private boolean titleBold;
    private int titleColor;
    private boolean titleHtml;
    private boolean subtitleBold;
    private int subtitleColor;
    private boolean subtitleHtml;

    public MakeroidListViewImageText(Form container) {
        form = container;
        view = new LinearLayout(container);
        view.setOrientation(LinearLayout.VERTICAL);
        container.$add(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void DividerColor(int argb) {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(argb);
        divider.setSize(1, 1);
        view.setDividerDrawable(divider);
        view.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /** -1 sizes the list to its rows, -2 to its container, any other value in pixels. */
    public void Width(int width) {
        int layoutWidth = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        view.setLayoutParams(new LinearLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void ItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public void TitleBold(boolean bold) {
        titleBold = bold;
    }

    public void TitleColor(int argb) {
        titleColor = argb;
    }

    public void TitleHTML(boolean html) {
        titleHtml = html;
    }

    public void SubtitleBold(boolean bold) {
        subtitleBold = bold;
    }

    public void SubtitleColor(int argb) {
        subtitleColor = argb;
    }

    public void SubtitleHTML(boolean html) {
        subtitleHtml = html;
    }

    public void AddItem(String image, String title, String subtitle) {
        int position = view.getChildCount() + 1;
        LinearLayout row = new LinearLayout(form);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(text(title, titleBold, titleColor, titleHtml));
        row.addView(text(subtitle, subtitleBold, subtitleColor, subtitleHtml));
        row.setOnClickListener(clicked -> Click(position, title, subtitle, image));
        view.addView(row);
    }

    private TextView text(String text, boolean bold, int argb, boolean html) {
        TextView textView = new TextView(form);
        textView.setText(html ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
        textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextColor(argb);
        return textView;
    }

    /** Position counts from 1. */
    public void Click(int position, String title, String subtitle, String image) {
        EventDispatcher.dispatchEvent(this, "Click", position, title, subtitle, image);
    }
}
