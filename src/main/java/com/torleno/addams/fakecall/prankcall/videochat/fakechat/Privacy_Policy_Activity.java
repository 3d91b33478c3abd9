/*
 * Shows the privacy text kept as an HTML string resource. onCreate inflates the layout, makes the
 * back image close the screen, converts the HTML into styled text and puts it in the privacy
 * TextView.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.text.HtmlCompat;

public class Privacy_Policy_Activity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String privacyHtml = getString(R.string.privacy);
        Spanned html;
        // On N and above the compact mode flag is passed. Older releases only have the
        // one-argument fromHtml, which takes no mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode: block-level elements separated by single line breaks
            html = HtmlCompat.fromHtml(privacyHtml, Html.FROM_HTML_MODE_COMPACT);
        } else {
            html = Html.fromHtml(privacyHtml);
        }

        // The Spanned result keeps its markup as spans, so bold text and links show as styled text
        // rather than raw tags.
        TextView details = findViewById(R.id.privacy);
        details.setText(html);
    }
}
