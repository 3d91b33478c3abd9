/*
 * Handles the agree button on WelcomeScreen: it saves Agreed as true in the default shared
 * preferences and then opens MainActivity.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.MainActivity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.WelcomeScreen;

import android.preference.PreferenceManager;

public final class AgreeClickListener implements View.OnClickListener {
   public final WelcomeScreen welcomeScreen;

   public AgreeClickListener(WelcomeScreen welcomeScreen) {
      this.welcomeScreen = welcomeScreen;
   }

   @Override
   public void onClick(View view) {
      Context appContext = this.welcomeScreen.getApplicationContext();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
      SharedPreferences.Editor editor = preferences.edit();
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the flag is already readable when MainActivity starts.
      editor.putBoolean("Agreed", true);
      editor.apply();

      Intent intent = new Intent(this.welcomeScreen, MainActivity.class);
      this.welcomeScreen.startActivity(intent);
   }
}
