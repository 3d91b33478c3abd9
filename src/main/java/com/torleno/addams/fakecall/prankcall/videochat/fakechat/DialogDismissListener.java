/*
 * Click listener that dismisses the one Dialog given at construction; MainActivity's exit dialog
 * uses it for its "no" button.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
