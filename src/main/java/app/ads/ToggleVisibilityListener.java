/*
 * Shows WelcomeScreen's agreeButton while the compound button is checked and sets it GONE when
 * unchecked, so the agree button takes no layout space until the box is ticked.
 */
package app.ads;

import android.view.View;
import android.widget.CompoundButton;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.WelcomeScreen;

public final class ToggleVisibilityListener implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final WelcomeScreen welcomeScreen;

   public ToggleVisibilityListener(WelcomeScreen welcomeScreen) {
      this.welcomeScreen = welcomeScreen;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
         this.welcomeScreen.agreeButton.setVisibility(View.VISIBLE);
      } else {
         this.welcomeScreen.agreeButton.setVisibility(View.GONE);
      }
   }
}
