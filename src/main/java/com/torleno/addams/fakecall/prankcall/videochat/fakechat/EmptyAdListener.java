/*
 * This class has no members. It only supplies a MyApplication.AdStateListener value where one is
 * required.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

public final class EmptyAdListener implements MyApplication.AdStateListener {
}
