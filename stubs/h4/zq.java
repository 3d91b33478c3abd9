// Stand-in for Google Mobile Ads' MediaContent: no video (a) and its VideoController (b).
package h4;

import android.os.RemoteException;

import d3.q_2;

public final class zq {
  public final Video a = new Video();
  public final q_2 b = new q_2();

  public static final class Video {
    public Object h() throws RemoteException {
      return null;
    }

    public boolean j() throws RemoteException {
      return false;
    }
  }
}
