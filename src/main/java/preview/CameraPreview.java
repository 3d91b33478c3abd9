/*
 * Connects a SurfaceView's holder callbacks to an android.hardware.Camera. Once the surface
 * exists, the camera draws its preview on it, and a size or format change stops the preview and
 * restarts it through surfaceCreated. A null camera makes every callback do nothing.
 * surfaceDestroyed leaves stopping and releasing the camera to whoever opened it.
 */
package preview;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * A SurfaceView that shows the given camera's live preview while its surface exists.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // No camera could be opened: the surface stays empty.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failed setPreviewDisplay is only logged, so the view stays blank.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface's size or format changed: restart the preview on it.
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        surfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
