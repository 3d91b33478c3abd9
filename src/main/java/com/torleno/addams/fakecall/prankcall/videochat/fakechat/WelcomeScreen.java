/*
 * Acts as the first-run agreement screen. A user whose Agreed preference is already true is sent
 * straight to MainActivity. Otherwise the privacy text is shown with an underline-free, tappable
 * link, and the checkbox and agree button get app.ads listeners that receive this activity.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.AgreeClickListener;
import app.ads.ToggleVisibilityListener;

public class WelcomeScreen extends AppCompatActivity {
    public CheckBox agreeCheckBox;
    public TextView privacyText;
    public RelativeLayout agreeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        agreeCheckBox = findViewById(R.id.cbAgree);
        privacyText = findViewById(R.id.tvPrivacyPolicy);
        agreeButton = findViewById(R.id.btnAgree);

        // finish() does not return from onCreate, so the setup below still runs on the finishing
        // activity.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Agreed", false)) {
            startActivity(new Intent(WelcomeScreen.this, MainActivity.class));
            finish();
        }

        // setStatusBarColor only shows once the window draws system bar backgrounds and the status
        // bar is no longer translucent, which is why the two flag changes come first.
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.purple_700));

        // Add hyperlink on privacy text
        String policy = getResources().getString(R.string.i_have_read_and_agree) + " <a href='" + getResources().getString(R.string.url_privacy) + "'>" + getResources().getString(R.string.privacy_policy) + "</a>";
        privacyText.setLinkTextColor(getResources().getColor(R.color.red));
        // The cast relies on fromHtml's result being mutable, so that spans can be added below.
        // The href becomes a URLSpan over the privacy policy wording.
        Spannable spanned = (Spannable) Html.fromHtml(policy);
        URLSpan[] urls = spanned.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urls) {
            NoUnderlineSpan span = new NoUnderlineSpan();
            // Each NoUnderlineSpan covers exactly its link's range and is added after that link's
            // URLSpan, turning off the underline the URLSpan would draw.
            spanned.setSpan(span, spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan), 0);
        }
        privacyText.setText(spanned);
        // LinkMovementMethod is what makes the URLSpan react to taps. Without it the link would
        // only be colored text.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        agreeCheckBox.setOnCheckedChangeListener(new ToggleVisibilityListener(WelcomeScreen.this));
        agreeButton.setOnClickListener(new AgreeClickListener(this));
    }
}
